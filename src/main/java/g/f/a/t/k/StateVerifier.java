package g.f.a.t.k;

import androidx.annotation.NonNull;

/**
 * Holds whether an object has been released to a pool.
 */
public abstract class StateVerifier {
  /**
   * Creates a new {@link StateVerifier} instance.
   */
  @NonNull
  public static StateVerifier newInstance() {
    // Returns the volatile-field implementation, starting as not released.
    return new DefaultStateVerifier();
  }

  /**
   * Sets whether the object is released. Called by the pool.
   */
  public abstract void setRecycled(boolean isReleased);

  /**
   * Checks that the object has not been returned to the pool.
   *
   * @throws IllegalStateException if the object was already released.
   */
  public abstract void throwIfRecycled();

  /**
   * Default implementation that keeps the released state in a volatile field.
   */
  public static class DefaultStateVerifier extends StateVerifier {
    /**
     * Volatile, so a release on one thread is seen by a check on another.
     */
    public volatile boolean isReleased = false;

    public DefaultStateVerifier() {}

    @Override
    public void throwIfRecycled() {
      // Throws only between a release and the next acquire.
      if (isReleased) {
        throw new IllegalStateException("Already released");
      }
    }

    @Override
    public void setRecycled(boolean isReleased) {
      this.isReleased = isReleased;
    }
  }
}
