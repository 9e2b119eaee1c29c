package app.shared.core.widget.popup;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * A popup callback that does nothing at any step; for popups whose lifecycle needs no handling.
 */
public class PopupLifecycleAdapter implements XPopupCallback {
    @Override
    public void onCreated() {
    }

    @Override
    public void beforeShow() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
