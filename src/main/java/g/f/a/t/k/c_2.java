package g.f.a.t.k;

import androidx.annotation.NonNull;

/**
 * Holds whether an object has been released to a pool.
 */
public abstract class c_2 {
  /**
   * Creates a new {@link c_2} instance.
   */
  @NonNull
  public static c_2 b() {
    // Returns the volatile-field implementation, starting as not released.
    return new b();
  }

  /**
   * Sets whether the object is released. Called by the pool.
   */
  public abstract void a(boolean isReleased);

  /**
   * Checks that the object has not been returned to the pool.
   *
   * @throws IllegalStateException if the object was already released.
   */
  public abstract void a();

  /**
   * Default implementation that keeps the released state in a volatile field.
   */
  public static class b extends c_2 {
    /**
     * Volatile, so a release on one thread is seen by a check on another.
     */
    public volatile boolean a = false;

    public b() {}

    @Override
    public void a() {
      // Throws only between a release and the next acquire.
      if (a) {
        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public void a(boolean isReleased) {
      a = isReleased;
    }
  }
}
