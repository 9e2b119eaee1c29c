/*
 * Contract for creating a view group from a layout id and setting integer values on views by id.
 */
package g.layout.host;

import android.content.Context;
import android.view.ViewGroup;

public interface LayoutHost {
    ViewGroup createView(Context context, int layoutId, int i);

    void updateLayout(int viewId, int updateId, int value);
}
