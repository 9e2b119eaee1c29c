/*
 * Binds GuideActivity's two view fields from the layout and clears them on unbind. The constructor
 * looks up each id in source with findRequiredViewAsType, which fails if the view is missing or
 * has another type.
 */
package com.jalrerel.duoduo.ui.guide;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hyphenate.chatuidemo.R;

public class GuideActivity_ViewBinding implements Unbinder {
    public GuideActivity target;

    @UiThread
    public GuideActivity_ViewBinding(GuideActivity target, View source) {
        this.target = target;

        target.guideBGA = Utils.findRequiredViewAsType(source, R.id.guide_BGA, "field 'guideBGA'", BGABanner.class);
        target.guideEntry = Utils.findRequiredViewAsType(source, R.id.guide_entry, "field 'guideEntry'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideActivity target = this.target;
        // unbind works once; target is nulled next, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.guideBGA = null;
        target.guideEntry = null;
    }
}
