/*
 * Holds a room's display name and two drawable resource ids, a default image and a background,
 * with plain getters and setters.
 */
package com.jalrerel.duoduo.ui.found.chat.model;

import androidx.annotation.DrawableRes;

public class Channel {
    /**
     * 房间默认图片资源、背景图片资源
     */
    public int drawableRes, backgroundRes;
    public String name;


    public int getBackgroundRes() {
        return backgroundRes;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getName() {
        return name;
    }

    public void setBackgroundRes(@DrawableRes int backgroundRes) {
        this.backgroundRes = backgroundRes;
    }

    public void setDrawableRes(@DrawableRes int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
