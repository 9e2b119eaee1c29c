package g.f.a.t.k;

/**
 * Tracing hooks that do nothing.
 */
public final class b {

  /**
   * Every overload is empty, so a call costs only its argument evaluation.
   */
  public static void a() {
  }

  public static void a(String tag) {
  }

  public static void a(String tag, Object arg1) {
  }

  public static void a(String tag, Object arg1, Object arg2, Object arg3) {
  }
}
