/*
 * Wires PerfectInfoActivity to its layout. The constructor finds each required view in source and
 * casts it into the activity's field. For the five tappable views it also installs a debouncing
 * click listener that forwards to onViewClicked. Those five views are kept here as well, so that
 * unbind can remove their listeners and release everything; a second unbind throws.
 */
package com.jalrerel.duoduo.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hyphenate.chatuidemo.R;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    public PerfectInfoActivity target;

    /**
     * Kept so that unbind can detach each listener even after the activity's own fields have been
     * nulled.
     */
    public View llPerfectInfoAvatarView;
    public View perfectInfoBirthdayView;
    public View perfectInfoMaleView;
    public View perfectInfoFemaleView;
    public View perfectInfoEnterView;

    @UiThread
    public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails fast when an id is missing from the layout, using the quoted
        // description in its error message.
        target.perfectInfoAvatar = Utils.findRequiredViewAsType(source, R.id.perfect_info_avatar, "field 'perfectInfoAvatar'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_perfect_info_avatar, "field 'llPerfectInfoAvatar' and method 'onViewClicked'");
        target.llPerfectInfoAvatar = Utils.castView(view, R.id.ll_perfect_info_avatar, "field 'llPerfectInfoAvatar'", LinearLayout.class);
        llPerfectInfoAvatarView = view;
        // The debouncing listener drops a tap that follows too soon after the previous one, so a
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The nickname field gets no click listener, because the activity attaches its own text
        // watcher instead.
        target.perfectInfoNick = Utils.findRequiredViewAsType(source, R.id.perfect_info_nick, "field 'perfectInfoNick'", EditText.class);
        view = Utils.findRequiredView(source, R.id.perfect_info_birthday, "field 'perfectInfoBirthday' and method 'onViewClicked'");
        target.perfectInfoBirthday = Utils.castView(view, R.id.perfect_info_birthday, "field 'perfectInfoBirthday'", TextView.class);
        perfectInfoBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.perfect_info_male, "field 'perfectInfoMale' and method 'onViewClicked'");
        target.perfectInfoMale = Utils.castView(view, R.id.perfect_info_male, "field 'perfectInfoMale'", TextView.class);
        perfectInfoMaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.perfect_info_female, "field 'perfectInfoFemale' and method 'onViewClicked'");
        target.perfectInfoFemale = Utils.castView(view, R.id.perfect_info_female, "field 'perfectInfoFemale'", TextView.class);
        perfectInfoFemaleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.perfect_info_enter, "field 'perfectInfoEnter' and method 'onViewClicked'");
        target.perfectInfoEnter = Utils.castView(view, R.id.perfect_info_enter, "field 'perfectInfoEnter'", TextView.class);
        perfectInfoEnterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PerfectInfoActivity target = this.target;
        // target doubles as the cleared flag, so a second unbind throws IllegalStateException
        // instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.perfectInfoAvatar = null;
        target.llPerfectInfoAvatar = null;
        target.perfectInfoNick = null;
        target.perfectInfoBirthday = null;
        target.perfectInfoMale = null;
        target.perfectInfoFemale = null;
        target.perfectInfoEnter = null;

        // Each listener holds the activity through target, so removing the listeners before
        // releasing the views frees the activity as well.
        llPerfectInfoAvatarView.setOnClickListener(null);
        llPerfectInfoAvatarView = null;
        perfectInfoBirthdayView.setOnClickListener(null);
        perfectInfoBirthdayView = null;
        perfectInfoMaleView.setOnClickListener(null);
        perfectInfoMaleView = null;
        perfectInfoFemaleView.setOnClickListener(null);
        perfectInfoFemaleView = null;
        perfectInfoEnterView.setOnClickListener(null);
        perfectInfoEnterView = null;
    }
}
