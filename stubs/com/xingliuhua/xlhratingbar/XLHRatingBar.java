// Stand-in for XLHRatingBar (com.xingliuhua.xlhratingbar): only what the app calls.
package com.xingliuhua.xlhratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A row of stars; tapping a star sets the rating to it and tells the listener. */
public class XLHRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onChange(float rating, int numStars);
    }

    private int numStars = 5;
    private float rating;
    private OnRatingChangeListener listener;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        // XLHRatingBar reads its star count, star images and starting rating from XML attributes;
        // this stub hands attrs only to LinearLayout, so it always starts with five platform star
        // icons and no rating.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        buildStars();
    }

    private void buildStars() {
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            final int star = i + 1;
            ImageView view = new ImageView(getContext());
            view.setOnClickListener(v -> {
                setRating(star);
                if (listener != null) {
                    listener.onChange(rating, numStars);
                }
            });
            addView(view);
        }
        showRating();
    }

    private void showRating() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(rating, numStars));
        showRating();
    }

    public int getNumStars() {
        return numStars;
    }

    public void setNumStars(int numStars) {
        this.numStars = numStars;
        buildStars();
    }
}
