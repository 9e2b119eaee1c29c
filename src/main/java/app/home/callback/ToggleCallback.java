/*
 * Callback for an item at a given position opening or closing, offered in both argument orders.
 */
package app.home.callback;

public interface ToggleCallback {
    public void onItemStateChanged(boolean open,int position);
    public void onItemStateChanged(int position,boolean open);
}
