/*
 * Builds a message dialog. The Builder collects the text and two cancel flags; create then
 * inflates dialog_comment, fills or hides its tvMessage view, and applies the flags to a new
 * MessageDialog built with a fixed theme id.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jalrerel.duoduo.R;

public class MessageDialog extends Dialog{

    public MessageDialog(Context context, int themeResId) {
        super(context,themeResId);
    }

    public static class Builder{
        public Context context;
        public String message;

        /**
         * No setter exists for this flag, so create sets the text unless a caller assigns the
         * field directly.
         */
        public boolean showMessage = true;

        /**
         * Both cancel flags default to false, so a dialog built without the setters cannot be
         * closed by back or by an outside tap.
         */
        public boolean cancelable = false;

        public boolean canceledOnTouchOutside = false;

        public Builder(Context context){
            this.context = context;
        }

        public Builder setMessage(String message){
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }
        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public MessageDialog create(){
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_comment, null);
            MessageDialog dialog = new MessageDialog(context,2131820768);

            TextView tvMessage = (TextView)layout.findViewById(R.id.tvMessage);
            if (showMessage){
                // A null message leaves the text view empty.
                tvMessage.setText(message);
            }else {
                tvMessage.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }
    }
}
