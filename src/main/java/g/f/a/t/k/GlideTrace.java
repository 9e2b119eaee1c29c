/*
 * Static section markers that callers may pair around work; every body is empty, so nothing is
 * recorded.
 */
package g.f.a.t.k;

/**
 * Tracing hooks that do nothing.
 */
public final class GlideTrace {

  public static void endSection() {
  }

  public static void beginSection(String tag) {
  }

  /**
   * The tag and arguments are never formatted or read.
   */
  public static void beginSectionFormat(String tag, Object arg1) {
  }

  public static void beginSectionFormat(String tag, Object arg1, Object arg2, Object arg3) {
  }
}
