package com.jalrerel.duoduo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that is as tall as all its rows, so it can sit inside a list or a scroll view.
 */
public class MyAlbumWallGridView extends GridView {

    public MyAlbumWallGridView(Context context) {
        super(context);
    }

    public MyAlbumWallGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAlbumWallGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
