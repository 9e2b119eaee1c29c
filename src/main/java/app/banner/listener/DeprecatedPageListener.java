/*
 * Deprecated single-method callback that takes a changed position as an int.
 */
package app.banner.listener;

@Deprecated
public interface DeprecatedPageListener {

    void onPositionChanged(int position);
}
