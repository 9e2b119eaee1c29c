/*
 * Feeds album photo URLs to an AdapterView. A cell is inflated only when no recycled view is
 * offered, and each URL is loaded with Glide.
 */
package g.app.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalrerel.duoduo.R;

import java.util.List;

/**
 * The photos of an album, one picture per cell.
 */
public class AlbumWallAdapter extends BaseAdapter {
    public Activity activity;
    public List<String> urls;

    public AlbumWallAdapter(Activity activity, List<String> urls) {
        this.activity = activity;
        this.urls = urls;
    }

    public void setData(List<String> urls) {
        this.urls = urls;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never asked for a position.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_album_wall, parent, false);
        }
        // Views are looked up on every bind. Glide replaces any earlier load on a recycled
        // ImageView, so a reused cell does not keep the previous photo, and the placeholder shows
        // until the new one arrives.
        ImageView imageView = convertView.findViewById(R.id.album_wall_image);
        Glide.with(convertView).load(urls.get(position)).placeholder(R.drawable.ic_loading_bg_item).into(imageView);
        return convertView;
    }
}
