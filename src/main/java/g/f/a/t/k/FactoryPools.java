package g.f.a.t.k;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Factories for creating and resetting objects that are kept in a {@link Pools.Pool}, and methods
 * that create pools using those factories.
 */
public final class FactoryPools {
  /**
   * An interface implemented by objects that want to know whether they were released to a pool.
   */
  public interface Poolable {
    /**
     * Returns the {@link StateVerifier} associated with this object. The pool marks it as released when the
     * object is released and as not released when the object is acquired.
     */
    @NonNull StateVerifier getVerifier();
  }

  /** A resetter that leaves released objects unchanged. */
  public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(@NonNull Object object) {
      // Do nothing.
    }
  };

  /**
   * Returns a new synchronized pool of the given size that creates new elements with the given
   * factory when it is empty.
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> threadSafe(int size, @NonNull Factory<T> factory) {
    // A synchronized pool can be shared across threads. The size caps how many released objects
    // are kept; acquire never runs short, because the factory creates new ones.
    Pools.Pool<T> pool = new Pools.SynchronizedPool<T>(size);
    return build(pool, factory);
  }

  /** Returns a new pool of 20 {@link List}s. */
  @NonNull
  public static <T> Pools.Pool<List<T>> threadSafeList() {
    return threadSafeList(20);
  }

  /** Returns a new pool of {@link List}s that are cleared when they are released. */
  @NonNull
  public static <T> Pools.Pool<List<T>> threadSafeList(int size) {
    // Released lists are cleared, so an acquired list is always empty.
    return build(
        new Pools.SynchronizedPool<List<T>>(size),
        new Factory<List<T>>() {
          @NonNull
          @Override
          public List<T> create() {
            return new ArrayList<T>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(@NonNull List<T> object) {
            object.clear();
          }
        });
  }

  /**
   * Wraps an existing {@link Pools.Pool} in a pool that uses a factory and a resetter that does
   * nothing.
   *
   * @param pool The pool to wrap.
   * @param factory A {@link Factory} that can generate new instances to return when the pool
   *     is empty.
   * @param <T> The type of {@link Poolable} class the pool should contain.
   */
  @NonNull
  public static <T extends Poolable> Pools.Pool<T> build(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory) {
    // Uses the shared no-op resetter, so released objects keep their state.
    return build(pool, factory, emptyResetter());
  }

  @NonNull
  public static <T> Pools.Pool<T> build(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
    return new FactoryPool<T>(pool, factory, resetter);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> Resetter<T> emptyResetter() {
    // The unchecked cast is harmless because the resetter never touches its argument, so one
    // instance serves every T.
    return (Resetter<T>) EMPTY_RESETTER;
  }

  /**
   * A pool that creates new elements with a factory when the wrapped pool is empty, and resets
   * elements with a resetter before they return to the wrapped pool.
   *
   * @param <T> The type of element to be put in this pool.
   */
  public static final class FactoryPool<T> implements Pools.Pool<T> {
    /**
     * Factory, used only when the wrapped pool returns null.
     */
    public final Factory<T> factory;
    public final Resetter<T> resetter;
    public final Pools.Pool<T> pool;

    public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
      T result = pool.acquire();
      // Null means the wrapped pool is empty.
      if (result == null) {
        result = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          String message = "Created new " + result.getClass();
        }
      }
      // Marking as not released lets the object's own released check pass until the next release.
      if (result instanceof Poolable) {
        ((Poolable) result).getVerifier().setRecycled(false /*isRelease*/);
      }
      return (T) result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      // The object is marked released before anything else, so its check fails from this point on.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getVerifier().setRecycled(true /*isRelease*/);
      }
      // Reset before handing back to the wrapped pool, so no other thread can acquire an object
      // that still holds old state.
      resetter.reset(instance);
      // Returns false when the wrapped pool is full. The instance is then dropped, though it is
      // already marked released and reset.
      return pool.release(instance);
    }
  }

  /**
   * An interface to create new instances of the pooled object when the pool is empty.
   *
   * @param <T> The type of object that will be created.
   */
  public interface Factory<T> {
    /**
     * Returns a new instance of the pooled object.
     */
    T create();
  }

  /**
   * An interface to reset pooled objects before they are returned to the pool.
   *
   * @param <T> The type of object to be reset.
   */
  public interface Resetter<T> {
    /**
     * Returns the given pooled object to a clean state to be used again.
     */
    void reset(@NonNull T object);
  }
}
