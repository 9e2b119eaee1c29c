/*
 * Maps a level to a background: an int level 0 to 5 on an ImageView, also controlling its
 * visibility, and a half-step level string on any view. getInstance creates the shared instance on
 * first call. The string form matches the values PriceFormatter.toStarLevel returns.
 */
package app.image;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.screen.AppUtils;

/**
 * 描    述：根据等级来设置等级的背景
 */

public class LevelBackgroundHelper {

    public static LevelBackgroundHelper instance;

    public static LevelBackgroundHelper getInstance() {
        if (instance == null) {
            instance = new LevelBackgroundHelper();
        }
        return instance;
    }

    //根据等级进行设置
    public void setLevelBackground(int level, ImageView image) {
        // Only levels 0 to 5 are handled; others leave the image unchanged. Level 0 hides it; the
        // other handled levels make it visible.
        if (level >= 1 && level <= 5) {
            image.setVisibility(View.VISIBLE);
        }
        // Example: level 3 is made visible, then gets its background; level 7 touches neither
        // visibility nor background, so the view keeps its earlier state.
        switch (level) {
            case 0:
                image.setVisibility(View.GONE);
                break;
            case 1:
                image.setBackgroundResource(2131231634);
                break;
            case 2:
                image.setBackgroundResource(2131231616);
                break;
            case 3:
                image.setBackgroundResource(2131231627);
                break;
            case 4:
                image.setBackgroundResource(2131231614);
                break;
            case 5:
                image.setBackgroundResource(2131231635);
                break;
        }

    }


    public void setLevelTextBackground(String level, View textView) {
        // Matching is exact text: "1.0" or "0" fall through with the background unchanged, as does
        // the empty string toStarLevel returns above 5; a null level throws NullPointerException
        // from the switch.
        switch (level) {
            case "0.5":
                // Each case loads the drawable through AppUtils.getDrawable2 by resource id.
                textView.setBackground(AppUtils.getDrawable2(2131231687));
                break;
            case "1":
                textView.setBackground(AppUtils.getDrawable2(2131231688));
                break;
            case "1.5":
                textView.setBackground(AppUtils.getDrawable2(2131231689));
                break;
            case "2":
                textView.setBackground(AppUtils.getDrawable2(2131231690));
                break;
            case "2.5":
                textView.setBackground(AppUtils.getDrawable2(2131231691));
                break;
            case "3":
                textView.setBackground(AppUtils.getDrawable2(2131231692));
                break;
            case "3.5":
                textView.setBackground(AppUtils.getDrawable2(2131231693));
                break;
            case "4":
                textView.setBackground(AppUtils.getDrawable2(2131231694));
                break;
            case "4.5":
                textView.setBackground(AppUtils.getDrawable2(2131231695));
                break;
            case "5":
                textView.setBackground(AppUtils.getDrawable2(2131231696));
                break;

        }

    }
}
