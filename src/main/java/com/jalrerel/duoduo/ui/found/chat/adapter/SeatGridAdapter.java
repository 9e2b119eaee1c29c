/*
 * Shows one grid cell per entry of ChannelData's seat array, with a seat image and a spread
 * animation view. A full bind picks the seat's avatar or the empty-seat image and wires clicks to
 * OnSeatClickListener. A bind with payloads first does the full bind, then starts the animation.
 * No constructor sets inflater or channelData, so callers must assign both fields before
 * RecyclerView asks for rows.
 */
package com.jalrerel.duoduo.ui.found.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalrerel.duoduo.R;
import com.jalrerel.duoduo.ui.found.chat.model.ChannelData;
import com.jalrerel.duoduo.ui.found.chat.model.Seat;
import com.jalrerel.duoduo.ui.found.chat.widget.SpreadView;

import java.util.List;

/**
 * 座位表 GridView适配器（RecyclerView 实现）
 */
public class SeatGridAdapter extends RecyclerView.Adapter<SeatGridAdapter.ViewHolder> {
    public LayoutInflater inflater;
    public ChannelData channelData;

    public OnSeatClickListener onItemClickListener;


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The default Adapter implementation forwards to the two-argument onBindViewHolder, so the
        // avatar and click handler are refreshed too.
        super.onBindViewHolder(holder, position, payloads);
        //有效负载处理
        if (payloads.size() > 0) {
            // Any non-empty payload list starts the animation; what the payload contains is not
            // checked.
            holder.view_anim.startSpread();
        }
    }
    @Override
    public int getItemCount() {
        if(channelData==null){
            return 0;
        }
        // Null entries still count, so each array slot gets a cell.
        return channelData.getSeatArray().length;
    }
    public void setOnItemClickListener(OnSeatClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public SeatGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.recycler_view_item, parent, false);
        SeatGridAdapter.ViewHolder holder = new SeatGridAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SeatGridAdapter.ViewHolder holder, int position) {
        // A null entry, a closed seat and a user not found in the channel all fall through to
        // seat_empty.
        Seat seat = channelData.getSeatArray()[position];
        // 初始化每个座位的头像状态
        if (seat != null) {
            if (!seat.isClosed()) {
                String userId = seat.getUserId();
                if (channelData.containsUser(userId)) {
                    holder.iv_seat.setImageResource(channelData.getUserAvatarRes(userId));
                } else {
                    holder.iv_seat.setImageResource(R.drawable.seat_empty);
                }
            } else {
                holder.iv_seat.setImageResource(R.drawable.seat_empty);
            }
        } else {
            holder.iv_seat.setImageResource(R.drawable.seat_empty);
        }
        // The lambda captures this bind's position and seat, so a click reports the values as of
        // the last bind of this holder.
        holder.iv_seat.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSeatClick(holder.rootView, position, seat);
            }
        });

    }
    /**
     * rootView keeps the item view so clicks can hand the whole cell to the listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        @BindView(R.id.iv_seat)
        public ImageView iv_seat;
        @BindView(R.id.view_anim)
        public SpreadView view_anim;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 座位点击监听器
     */
    public interface OnSeatClickListener {
        /**
         * Receives the cell's root view, its adapter position, and the Seat from the array, which
         * may be null.
         */
        void onSeatClick(View view, int position, Seat seat);
    }
}
