/*
 * Shows a cancelable "recharge succeeded" message dialog on the activity of the given pay result
 * callback, keeping both builder and dialog on that activity.
 */
package app.ui.recharge;

import com.jalrerel.duoduo.ui.mine.wallet.RechargeActivity;

import app.dialog.MessageDialog;

public class RechargeSuccessTask implements Runnable {
    /**
     * The callback whose activity field hosts the dialog; it must be set before run is called.
     */
    public final RechargeActivity.PayResultCallback owner;

    public RechargeSuccessTask(RechargeActivity.PayResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        
            // Showing a dialog has to happen on the main thread, so this task must be run there.
            MessageDialog.Builder builder = new MessageDialog.Builder(owner.activity);
            builder.setMessage("充值成功");
            builder.setCancelable(true);
            builder.setCanceledOnTouchOutside(true);
            // Builder and dialog are stored on the activity before show, so the activity keeps a
            // reference to the dialog it displays.
            owner.activity.setDialogBuilder(builder);
            owner.activity.setDialog(owner.activity.getDialogBuilder().create());
            owner.activity.getDialog().show();

        
    }
}
