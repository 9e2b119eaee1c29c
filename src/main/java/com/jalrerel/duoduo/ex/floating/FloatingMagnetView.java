/*
 * Follows the finger by setting its own x and y from the distance dragged since touch-down. A move
 * becomes a drag only once it passes the system touch slop. Releasing after a drag animates the
 * view to the nearer side of its parent. Releasing without a drag calls the listener's
 * onFloatingViewChanged.
 */
package com.jalrerel.duoduo.ex.floating;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import app.floating.magnet.FloatingMagnetListener;

/**
 * A view the user can drag; on release it snaps to the nearer side edge of its parent. A tap (a
 * touch that hardly moves) is reported to the listener.
 */
public class FloatingMagnetView extends FrameLayout {
    public FloatingMagnetListener magnetViewListener;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public FloatingMagnetView(Context context) {
        super(context);
        setClickable(true);
    }

    public void setMagnetViewListener(FloatingMagnetListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates are used because the view itself moves, so its local
                // coordinates would shift with each step.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Once set, dragging stays true until the next touch-down, so small later moves
                // still follow the finger.
                if (dragging || Math.abs(dx) > slop || Math.abs(dy) > slop) {
                    dragging = true;
                    setX(downX + dx);
                    setY(downY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else if (magnetViewListener != null) {
                    magnetViewListener.onFloatingViewChanged(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // Compares centres: in a 1080 px parent, a 100 px view at x 400 (centre 450) goes to x 0,
        // and one at x 600 (centre 650) goes to 980; y is left as it is.
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
    }
}
