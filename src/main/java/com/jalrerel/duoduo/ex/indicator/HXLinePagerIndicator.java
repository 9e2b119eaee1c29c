package com.jalrerel.duoduo.ex.indicator;

import android.content.Context;
import android.graphics.Color;

/**
 * The line under the selected tab title, in the app's blue.
 */
public class HXLinePagerIndicator extends LinePagerIndicatorEx {

    public HXLinePagerIndicator(Context context) {
        super(context);
        setColors(Color.parseColor("#1CA0FF"));
    }
}
