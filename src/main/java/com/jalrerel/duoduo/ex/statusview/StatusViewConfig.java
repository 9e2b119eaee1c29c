package com.jalrerel.duoduo.ex.statusview;

/**
 * What a StatusView shows when empty: a tip text in a colour (resource ids) above an image.
 */
public class StatusViewConfig {

    public String text;
    public int textColor;
    public int image;

    public static class Builder {

        public StatusViewConfig config = new StatusViewConfig();

        public Builder setText(String text) {
            config.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            config.textColor = textColor;
            return this;
        }

        public Builder setImage(int image) {
            config.image = image;
            return this;
        }

        public StatusViewConfig build() {
            return config;
        }
    }
}
