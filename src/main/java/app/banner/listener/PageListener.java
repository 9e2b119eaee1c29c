/*
 * Single-method callback that receives a changed position as an int.
 */
package app.banner.listener;

public interface PageListener {

    void onPositionChanged(int position);
}
