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
public final class a {
  /**
   * An interface implemented by objects that want to know whether they were released to a pool.
   */
  public interface f_2 {
    /**
     * Returns the {@link c_2} associated with this object. The pool marks it as released when the
     * object is released and as not released when the object is acquired.
     */
    @NonNull c_2 a();
  }

  /** A resetter that leaves released objects unchanged. */
  public static final g_2<Object> a = new g_2<Object>() {
    @Override
    public void a(@NonNull Object object) {
      // Do nothing.
    }
  };

  /**
   * Returns a new synchronized pool of the given size that creates new elements with the given
   * factory when it is empty.
   */
  @NonNull
  public static <T extends f_2> Pools.Pool<T> a(int size, @NonNull d_2<T> factory) {
    // A synchronized pool can be shared across threads. The size caps how many released objects
    // are kept; acquire never runs short, because the factory creates new ones.
    Pools.Pool<T> pool = new Pools.SynchronizedPool<T>(size);
    return a(pool, factory);
  }

  /** Returns a new pool of 20 {@link List}s. */
  @NonNull
  public static <T> Pools.Pool<List<T>> b() {
    return a(20);
  }

  /** Returns a new pool of {@link List}s that are cleared when they are released. */
  @NonNull
  public static <T> Pools.Pool<List<T>> a(int size) {
    // Released lists are cleared, so an acquired list is always empty.
    return a(
        new Pools.SynchronizedPool<List<T>>(size),
        new d_2<List<T>>() {
          @NonNull
          @Override
          public List<T> a() {
            return new ArrayList<T>();
          }
        },
        new g_2<List<T>>() {
          @Override
          public void a(@NonNull List<T> object) {
            object.clear();
          }
        });
  }

  /**
   * Wraps an existing {@link Pools.Pool} in a pool that uses a factory and a resetter that does
   * nothing.
   *
   * @param pool The pool to wrap.
   * @param factory A {@link d_2} that can generate new instances to return when the pool
   *     is empty.
   * @param <T> The type of {@link f_2} class the pool should contain.
   */
  @NonNull
  public static <T extends f_2> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory) {
    // Uses the shared no-op resetter, so released objects keep their state.
    return a(pool, factory, a());
  }

  @NonNull
  public static <T> Pools.Pool<T> a(@NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory, @NonNull g_2<T> resetter) {
    return new e_2<T>(pool, factory, resetter);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> g_2<T> a() {
    // The unchecked cast is harmless because the resetter never touches its argument, so one
    // instance serves every T.
    return (g_2<T>) a;
  }

  /**
   * A pool that creates new elements with a factory when the wrapped pool is empty, and resets
   * elements with a resetter before they return to the wrapped pool.
   *
   * @param <T> The type of element to be put in this pool.
   */
  public static final class e_2<T> implements Pools.Pool<T> {
    /**
     * Factory, used only when the wrapped pool c returns null.
     */
    public final d_2<T> a;
    public final g_2<T> b;
    public final Pools.Pool<T> c;

    public e_2(@NonNull Pools.Pool<T> pool, @NonNull d_2<T> factory, @NonNull g_2<T> resetter) {
      this.c = pool;
      this.a = factory;
      this.b = resetter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T acquire() {
      T result = c.acquire();
      // Null means the wrapped pool is empty.
      if (result == null) {
        result = a.a();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          String message = "Created new " + result.getClass();
        }
      }
      // Marking as not released lets the object's own released check pass until the next release.
      if (result instanceof f_2) {
        ((f_2) result).a().a(false /*isRelease*/);
      }
      return (T) result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      // The object is marked released before anything else, so its check fails from this point on.
      if (instance instanceof f_2) {
        ((f_2) instance).a().a(true /*isRelease*/);
      }
      // Reset before handing back to the wrapped pool, so no other thread can acquire an object
      // that still holds old state.
      b.a(instance);
      // Returns false when the wrapped pool is full. The instance is then dropped, though it is
      // already marked released and reset.
      return c.release(instance);
    }
  }

  /**
   * An interface to create new instances of the pooled object when the pool is empty.
   *
   * @param <T> The type of object that will be created.
   */
  public interface d_2<T> {
    /**
     * Returns a new instance of the pooled object.
     */
    T a();
  }

  /**
   * An interface to reset pooled objects before they are returned to the pool.
   *
   * @param <T> The type of object to be reset.
   */
  public interface g_2<T> {
    /**
     * Returns the given pooled object to a clean state to be used again.
     */
    void a(@NonNull T object);
  }
}
