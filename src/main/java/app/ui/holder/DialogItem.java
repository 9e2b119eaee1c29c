/*
 * Holds the settings of one dialog row: texts, colors, size, margins, flags and click listeners. A
 * Builder collects the values, mostly through its public fields and its three chained setters.
 * build() passes the builder to the constructor, which copies each value across through the
 * Builder's static getters. The item's fields stay public and mutable after building.
 */
package app.ui.holder;

import android.view.View;

import androidx.annotation.ColorRes;

public class DialogItem {
    public int width, height, marginStart, marginTop, marginBottom, textColor, iconColor;
    public boolean cancelable, visible;
    public String title, subtitle, hint, cancelText, okText;
    public View.OnClickListener onClick, onCancel;

    /**
     * Values are copied at construction, so changing the builder afterwards does not change this
     * item. Strings and listeners are shared references.
     */
    public DialogItem(final Builder builder) {
        title = Builder.getTitle(builder);
        subtitle = Builder.getSubtitle(builder);
        hint = Builder.getHint(builder);

        textColor = Builder.getTextColor(builder);
        iconColor = Builder.getIconColor(builder);
        height = Builder.getHeight(builder);
        width = Builder.getWidth(builder);
        cancelable = Builder.isCancelable(builder);
        visible = Builder.isVisible(builder);
        cancelText = Builder.getCancelText(builder);
        okText = Builder.getOkText(builder);

        marginTop = Builder.getMarginTop(builder);
        marginBottom = Builder.getMarginBottom(builder);
        marginStart = Builder.getMarginStart(builder);
        onClick = Builder.getOnClick(builder);
        onCancel = Builder.getOnCancel(builder);
    }

    public int getHeight() {
        return height;
    }

    public View.OnClickListener getOnClick() {
        return onClick;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getWidth() {
        return width;
    }

    public View.OnClickListener getOnCancel() {
        return onCancel;
    }

    public String getOkText() {
        return okText;
    }
    public String getHint() {
        return hint;
    }

    public String getTitle() {
        return title;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public int getMarginStart() {
        return marginStart;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getIconColor() {
        return iconColor;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isVisible() {
        return visible;
    }


    public static class Builder {
        /**
         * Only height and textColor have setters, so width, margins and iconColor are set by
         * assigning these public fields directly.
         */
        public int width, height, marginStart, marginTop, marginBottom, textColor, iconColor;
        /**
         * cancelable and visible default to true. The ints default to 0 and the strings and
         * listeners to null, and the item keeps these unless they are set.
         */
        public boolean cancelable = true, visible = true;
        /**
         * Only subtitle has a setter, so title, hint, cancelText and okText are assigned directly,
         * as are the listeners below.
         */
        public String title, subtitle, hint, cancelText, okText;
        public View.OnClickListener onClick, onCancel;


        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }


        /**
         * Each static getter reads one builder field and is called by the DialogItem constructor.
         * A null builder throws NullPointerException.
         */
        public static String getTitle(Builder builder) {
            return builder.title;
        }


        public static String getSubtitle(Builder builder) {
            return builder.subtitle;
        }


        public static String getOkText(Builder builder) {
            return builder.okText;
        }



        public static int getMarginTop(Builder builder) {
            return builder.marginTop;
        }

        public static int getMarginBottom(Builder builder) {
            return builder.marginBottom;
        }


        public static int getMarginStart(Builder builder) {
            return builder.marginStart;
        }


        public static View.OnClickListener getOnClick(Builder builder) {
            return builder.onClick;
        }


        public static View.OnClickListener getOnCancel(Builder builder) {
            return builder.onCancel;
        }


        public static String getHint(Builder builder) {
            return builder.hint;
        }

        public Builder setTextColor(@ColorRes int textColor) {
            this.textColor = textColor;
            return this;
        }


        public static int getTextColor(Builder builder) {
            return builder.textColor;
        }

        public static int getIconColor(Builder builder) {
            return builder.iconColor;
        }


        public static int getHeight(Builder builder) {
            return builder.height;
        }


        public static int getWidth(Builder builder) {
            return builder.width;
        }


        public static boolean isCancelable(Builder builder) {
            return builder.cancelable;
        }


        public static boolean isVisible(Builder builder) {
            return builder.visible;
        }

        public static String getCancelText(Builder builder) {
            return builder.cancelText;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Each call builds a new item from the builder's current values, so one builder can
         * produce several items.
         */
        public DialogItem build() {
            return new DialogItem(this);
        }
    }
}
