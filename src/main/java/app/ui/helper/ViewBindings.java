/*
 * Binds values to views. Numeric levels or named tiers pick a background drawable or hide the
 * view, a flag picks one of two backgrounds, and a toggle flips the selected state. It also loads
 * an image into an ImageView as a circle with a placeholder, reads an OkHttp response body as
 * text, and sets TextView text with empty, null and "null" values shown blank.
 */
package app.ui.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.AppUtils;
import app.util.TextEncoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.Response;

public class ViewBindings {

    /**
     * Levels 1 to 5 each set a background and make the view visible, and 0 hides the view. Other
     * values change nothing.
     */
    public static void setLevelBackground(int level, View view) {
        if (level >= 1 && level <= 5) {
            view.setVisibility(View.VISIBLE);
        }
        // For level 0 the range check above is skipped, so the switch only hides the view. For
        // example, level 3 makes the view visible, then sets the third drawable.
        switch (level) {
            case 1:
                view.setBackground(AppUtils.getDrawable2(2131230891));
                break;
            case 2:
                view.setBackground(AppUtils.getDrawable2(2131230892));
                break;
            case 0:
                view.setVisibility(View.GONE);
                break;
            case 3:
                view.setBackground(AppUtils.getDrawable2(2131230893));
                break;
            case 4:
                view.setBackground(AppUtils.getDrawable2(2131230894));
                break;
            case 5:
                view.setBackground(AppUtils.getDrawable2(2131230895));
                break;

        }
    }

    public static void setMetalBackground(String str, View view) {
        // Each tier name uses the same drawable as levels 1 to 5 in setLevelBackground, in this
        // order: 青铜, 白银, 铂金, 黄金, 钻石. Unlike setLevelBackground, this method never makes the view
        // visible. Any other non-empty string changes nothing, and a null str throws
        // NullPointerException from the String switch.
        switch (str) {
            case "青铜":
                view.setBackground(AppUtils.getDrawable2(2131230891));
                break;
            case "白银":
                view.setBackground(AppUtils.getDrawable2(2131230892));
                break;
            case "":
                view.setVisibility(View.GONE);
                break;
            case "铂金":
                view.setBackground(AppUtils.getDrawable2(2131230893));
                break;
            case "黄金":
                view.setBackground(AppUtils.getDrawable2(2131230894));
                break;
            case "钻石":
                view.setBackground(AppUtils.getDrawable2(2131230895));
                break;

        }
    }


    public static void toggleSelected(View view) {
        if (view.isSelected()) {
            view.setSelected(false);
        } else {
            view.setSelected(true);
        }
    }

    public static void setFlagBackground(String str, View view) {
        // Only the exact string "0" selects the first drawable. Any other value, including "",
        // selects the second, and a null str throws NullPointerException.
        if (str.equals("0")) {
            view.setBackground(AppUtils.getDrawable2(2131231415));
        } else {
            view.setBackground(AppUtils.getDrawable2(2131231414));
        }
    }

    /**
     * str is passed to Glide's load as is, so it can be any model Glide accepts. view must be an
     * ImageView, or the cast below throws ClassCastException.
     */
    public static void loadImage(Object str, View view) {
        RequestBuilder requestBuilder = Glide.with(AppUtils.getAppContext())
                .load(str).apply(RequestOptions.bitmapTransform(new CircleCrop()));
        // The thumbnail request loads a 0.6-scale version alongside the full image, and the
        // placeholder shows until either arrives.
        requestBuilder.thumbnail(0.6F);
        ((RequestBuilder) requestBuilder.placeholder(2131230888)).into((ImageView) view);
    }

    public static String readResponseBody(Response response) {
        try {
            // response.body().string() consumes the body, so a response can be read this way only
            // once. A null body throws NullPointerException here, because only IOException is
            // caught below.
            String responseBodyTxt = new String(Objects.requireNonNull(response.body()).string().getBytes(), StandardCharsets.UTF_8);

            return TextEncoder.encodeUtf8(responseBodyTxt);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static void setTextOrEmpty(TextView textView, Object str) {
        // The second test blanks values whose string form is "null". For example, Integer 5 shows
        // "5", while null or the text "null" shows "".
        if (ObjectUtils.isNotEmpty(str) && (!("" + str).equals("null"))) {
            textView.setText(String.format("%s", str));
        } else {
            textView.setText("");
        }
    }

}
