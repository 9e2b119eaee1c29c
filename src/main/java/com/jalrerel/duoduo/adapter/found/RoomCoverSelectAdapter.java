/*
 * Shows room cover images in square cells and keeps at most one cover selected. selectedFlags,
 * parallel to items and all false at first, is read on each bind to set the selection frame. A tap
 * clears every flag, sets the tapped one, rebinds every row and passes the position to the
 * listener. The listener must be set before binding, because the click handler is only attached
 * then.
 */
package com.jalrerel.duoduo.adapter.found;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrerel.duoduo.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.ui.helper.ObjectUtils;
import app.screen.AppUtils;
import app.screen.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomCoverSelectAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {

    /**
     * Holds the constructor's list, or a new empty list when that is null; in this class it is
     * used only to size selectedFlags.
     */
    public List<Map<String, Object>> items;
    /**
     * Sized once in the constructor, so it matches the list's size at that time; convert reads it
     * by adapter position.
     */
    public List<Boolean> selectedFlags;
    public CoverSelectListener clickListener;

    public interface CoverSelectListener {
        void onItemClick(int position);
    }


    public RoomCoverSelectAdapter(Context context, int layoutResId, @Nullable List<Map<String, Object>> data) {
        super(layoutResId, data);
        this.items = data != null ? data : new ArrayList<>();
        selectedFlags = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            selectedFlags.add(false);
        }
    }

    public void setOnItemClickListener(CoverSelectListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, Map<String, Object> item) {
        // Two square cells per row
        RelativeLayout selectedBox = holder.itemView.findViewById(R.id.item_found_room_cover_selcetedBox);
        ViewGroup.LayoutParams layoutParams = selectedBox.getLayoutParams();
        // Each side is half of what remains of the screen width after 37 dp. On a 1080 px screen
        // at density 3, 37 dp is 111 px and (1080 - 111) / 2 = 484 px with integer division.
        layoutParams.width = (ScreenUtils.getScreenWidth(AppUtils.getAppContext()) - AppUtils.dp2px(37.0F)) / 2;
        layoutParams.height = (ScreenUtils.getScreenWidth(AppUtils.getAppContext()) - AppUtils.dp2px(37.0F)) / 2;
        selectedBox.setLayoutParams(layoutParams);

        if (ObjectUtils.isNotEmpty(item.get("room_cover_image"))) {
            Glide.with(AppUtils.getAppContext()).load(item.get("room_cover_image"))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                    .placeholder(R.color.colorBlack10)
                    .into((ImageView) holder.getView(R.id.item_found_room_cover_imageView));
        }

        // Both branches set the state, so a recycled cell shows its own flag and not the previous
        // one.
        if (selectedFlags.get(holder.getAdapterPosition())) {
            holder.getView(R.id.item_found_room_cover_selectedLayout).setSelected(true);
        }else {
            holder.getView(R.id.item_found_room_cover_selectedLayout).setSelected(false);
        }

        if (clickListener != null) {
            holder.getView(R.id.item_found_room_cover_selcetedBox)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = holder.getAdapterPosition();
                            // NO_POSITION means the cell is being removed or the data changed
                            // before the next layout; returning here avoids set(-1) throwing.
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            for (int i = 0; i < selectedFlags.size(); i++) {
                                selectedFlags.set(i,false);
                            }

                            selectedFlags.set(position,true);
                            notifyDataSetChanged();
                            // The listener receives the layout position, which can differ from the
                            // adapter position used for the flags while a layout is pending.
                            clickListener.onItemClick(holder.getLayoutPosition());
                        }
                    });
        }

    }
}
