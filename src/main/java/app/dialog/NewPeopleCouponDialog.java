/*
 * Wraps a plain Dialog that lists coupon entries in a RecyclerView through NewPeopleAdapter; the
 * close and confirm views both dismiss it. The constructor does all the setup: it initialises
 * SvgaLoader, inflates layout_dialog_newpeople and gives the window full width minus side padding
 * and wrap-content height. It then hands the passed list to the adapter. Cancelling by back or by
 * an outside tap calls dismissListener, if one is set, before dismissing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.screen.AppUtils;
import app.svga.SvgaLoader;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.adapter.NewPeopleAdapter;
import com.jalrerel.duoduo.entry.NewPeopleCouponBean;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

//新人礼包弹框
public class NewPeopleCouponDialog {
    public View rootView;
    public TextView closeView;
    public RecyclerView recyclerView;
    public View confirmView;
    public NewPeopleAdapter adapter;
    public Dialog dialog;
    /**
     * Assigned directly by callers and read only in the cancel listener, so clicks on the close or
     * confirm views do not notify it.
     */
    public DismissListener dismissListener;
    private List<NewPeopleCouponBean.DataBean> list = new ArrayList<>();

    public NewPeopleCouponDialog(final Context mContext, List<NewPeopleCouponBean.DataBean> list) {
        SvgaLoader.getInstance().init(mContext);
        dialog = new Dialog(mContext, 2131821108);
        dialog.getWindow().setGravity(Gravity.CENTER);

        rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_newpeople, null);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (dismissListener != null) {
                    dismissListener.onDismissed();
                }
                dismiss();
            }
        });

        SVGAImageView mImageView = rootView.findViewById(R.id.svga_image);
        initPlaceholder();

        closeView = rootView.findViewById(R.id.tv_close);
        recyclerView = rootView.findViewById(R.id.rv_content);
        confirmView = rootView.findViewById(R.id.iv_confirm);
        ConstraintLayout cl1 = rootView.findViewById(R.id.cl_bg);

        Window window = dialog.getWindow();
        // The 70-pixel side padding on the decor view, combined with MATCH_PARENT width, keeps the
        // content inset from the screen edges.
        window.getDecorView().setPadding(70, 0, 70, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AppUtils.getAppContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new NewPeopleAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);

        closeView.setOnClickListener((v) -> dismiss());

        confirmView.setOnClickListener((v) -> dismiss());


    }

    public final void initPlaceholder() {
    }

    /**
     * Shows only when not already showing, so repeated calls add nothing.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Also reached from the cancel listener and both click handlers; the isShowing check turns
     * extra calls into no-ops.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }


    /**
     * Implemented by callers that need to know the user cancelled the dialog.
     */
    public interface DismissListener {
        void onDismissed();
    }
}
