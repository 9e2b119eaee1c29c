/*
 * Holds typed references to the views of the receiving_order_act layout, so screen code reaches
 * them without looking each one up. The concrete subclass finds every view by id and passes them
 * to the protected constructor, which stores each one once in a final field. The fields form
 * groups: a status header, a game and nickname row, order facts, commission and income rows,
 * remarks, reason, refund reason and appeal blocks, and a bottom area with a main button, a
 * dual-button container, reject and agree buttons and a contact button. The layout declares no
 * data variables, so the screen shows an order by setting these views directly.
 */
package com.jalrerel.duoduo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout receiving_order_act, as the data-binding compiler would generate it.
 */
public abstract class ReceivingOrderActBinding extends ViewDataBinding {
    /**
     * This is a binding of the included title bar, not a plain view, so the title bar's own views
     * are reached through it.
     */
    @NonNull
    public final LayoutTitlebarBinding titleBar;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView gameIcon;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView orderNoText;
    @NonNull
    public final TextView createdTimeText;
    @NonNull
    public final TextView orderTotalText;
    /**
     * The commission row is reached through four fields: its container, a label, a value text and
     * a divider. The divider is typed as a plain View, so no widget methods are available on it.
     */
    @NonNull
    public final LinearLayout commissionLayout;
    @NonNull
    public final TextView commissionLabel;
    @NonNull
    public final TextView commissionText;
    @NonNull
    public final View commissionDivider;
    /**
     * The income row repeats the commission row's shape: a container, a label, a value text and a
     * divider.
     */
    @NonNull
    public final LinearLayout incomeLayout;
    @NonNull
    public final TextView incomeLabel;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final View incomeDivider;
    @NonNull
    public final LinearLayout remarksLayout;
    @NonNull
    public final TextView remarksText;
    /**
     * reasonTitle is a field separate from reasonText, so this block's heading and its content can
     * each be set.
     */
    @NonNull
    public final LinearLayout reasonLayout;
    @NonNull
    public final TextView reasonTitle;
    @NonNull
    public final TextView reasonText;
    @NonNull
    public final LinearLayout refundReasonLayout;
    @NonNull
    public final TextView refundReasonText;
    @NonNull
    public final LinearLayout appealLayout;
    @NonNull
    public final TextView appealText;
    /**
     * The bottom area's fields are the bottomLayout container, a main button, a dual-button
     * container, reject and agree buttons and a contact button. All the buttons are TextViews.
     */
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView mainButton;
    @NonNull
    public final LinearLayout dualButtonLayout;
    @NonNull
    public final TextView rejectButton;
    @NonNull
    public final TextView agreeButton;
    @NonNull
    public final TextView contactButton;

    protected ReceivingOrderActBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitlebarBinding titleBar, ImageView statusImage, TextView statusText, ImageView gameIcon, TextView gameNameText, TextView nicknameText, TextView priceText, TextView startTimeText, TextView orderNoText, TextView createdTimeText, TextView orderTotalText, LinearLayout commissionLayout, TextView commissionLabel, TextView commissionText, View commissionDivider, LinearLayout incomeLayout, TextView incomeLabel, TextView incomeText, View incomeDivider, LinearLayout remarksLayout, TextView remarksText, LinearLayout reasonLayout, TextView reasonTitle, TextView reasonText, LinearLayout refundReasonLayout, TextView refundReasonText, LinearLayout appealLayout, TextView appealText, LinearLayout bottomLayout, TextView mainButton, LinearLayout dualButtonLayout, TextView rejectButton, TextView agreeButton, TextView contactButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.gameIcon = gameIcon;
        this.gameNameText = gameNameText;
        this.nicknameText = nicknameText;
        this.priceText = priceText;
        this.startTimeText = startTimeText;
        this.orderNoText = orderNoText;
        this.createdTimeText = createdTimeText;
        this.orderTotalText = orderTotalText;
        this.commissionLayout = commissionLayout;
        this.commissionLabel = commissionLabel;
        this.commissionText = commissionText;
        this.commissionDivider = commissionDivider;
        this.incomeLayout = incomeLayout;
        this.incomeLabel = incomeLabel;
        this.incomeText = incomeText;
        this.incomeDivider = incomeDivider;
        this.remarksLayout = remarksLayout;
        this.remarksText = remarksText;
        this.reasonLayout = reasonLayout;
        this.reasonTitle = reasonTitle;
        this.reasonText = reasonText;
        this.refundReasonLayout = refundReasonLayout;
        this.refundReasonText = refundReasonText;
        this.appealLayout = appealLayout;
        this.appealText = appealText;
        this.bottomLayout = bottomLayout;
        this.mainButton = mainButton;
        this.dualButtonLayout = dualButtonLayout;
        this.rejectButton = rejectButton;
        this.agreeButton = agreeButton;
        this.contactButton = contactButton;
    }
}
