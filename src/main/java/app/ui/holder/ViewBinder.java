/*
 * One-method callback that receives a ViewHolder2 to bind views through.
 */
package app.ui.holder;

public interface ViewBinder {
    void bind(ViewHolder2 viewHolder);
}
