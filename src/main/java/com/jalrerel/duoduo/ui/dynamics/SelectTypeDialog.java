/*
 * Shows a bottom sheet that offers to post a picture or a video and reports the choice to the
 * target fragment. onCreateDialog builds and styles the window, then binds the three buttons with
 * this fragment as their listener. onClick wraps each click in an AspectJ join point and hands it
 * to ClickInterceptor. handleClick takes the same three values that onClick packs into the
 * closure's arguments, and maps the clicked id to sendResult and dismissal. The static initializer
 * fills clickJoinPoint before any click can run.
 */
package com.jalrerel.duoduo.ui.dynamics;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalrerel.duoduo.R;

import app.activity.ActivityStack;
import app.core.main.ui.dynamics.SelectTypeDialogClickClosure;
import app.ui.helper.ObjectUtils;

import g.aspect.click.ClickInterceptor;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SelectTypeDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Built in onCreateDialog and read by bindClickListeners and handleClick, so both depend on
     * onCreateDialog having run first.
     */
    public Dialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The dialog's context is the activity on top of ActivityStack, which is not necessarily
        // the one hosting this fragment. The field is assigned here, before bindClickListeners
        // looks up views through it.
        dialog = new Dialog(ActivityStack.getInstance().getTopActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content must be set before bindClickListeners calls findViewById; without it the
        // button lookups would find nothing.
        dialog.setContentView(R.layout.select_type_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A transparent background and zero decor padding let the layout's own background reach
        // the window edges.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Bottom gravity, full width and content height make the dialog sit as a sheet along the
        // bottom of the screen.
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        bindClickListeners();

        return dialog;
    }

    /**
     * All three buttons share this fragment as their listener, so handleClick tells them apart by
     * the clicked view's id.
     */
    public final void bindClickListeners(){
        TextView releasePicture = (TextView) dialog.findViewById(R.id.release_picture);
        TextView releaseVideo = (TextView) dialog.findViewById(R.id.release_video);
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        releasePicture.setOnClickListener(this);
        releaseVideo.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Static description of the onClick execution, set once by ajc$preClinit during class
     * initialization and reused for every click.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SelectTypeDialog.java", SelectTypeDialog.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.jalrerel.duoduo.ui.dynamics.SelectTypeDialog", "android.view.View", "v", "", "void"), 72);
    }

    @Override
    public void onClick(final View v) {
        try {
            // The join point records this fragment as both this and target, with the clicked view
            // as its only argument.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            ClickInterceptor aspect = ClickInterceptor.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.aroundOnClick(new SelectTypeDialogClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Cancel only dismisses. Each release button first sends "image" or "video" and then
     * dismisses. Any other id falls to default and does nothing.
     */
    public static final void handleClick(SelectTypeDialog selectTypeDialog, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.cancel:
                selectTypeDialog.dialog.dismiss();
                break;
            case R.id.release_picture:
                selectTypeDialog.sendResult("image");
                selectTypeDialog.dialog.dismiss();
                break;
            case R.id.release_video:
                selectTypeDialog.sendResult("video");
                selectTypeDialog.dialog.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The chosen type travels in the intent extras under the key "type", and both request and
     * result codes are 20. When ObjectUtils.isNotEmpty rejects getTargetFragment(), nothing is
     * delivered, but handleClick still dismisses.
     */
    public final void sendResult(String type){
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        if (ObjectUtils.isNotEmpty(getTargetFragment())) {
            getTargetFragment().onActivityResult(20, 20, intent);
        }
    }

    // Rethrows checked throwables from the advice call without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
