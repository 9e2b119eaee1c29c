/*
 * Handles a tapped music row by moving the popup held by holder to that position. It sets the
 * current index and URL, shows the singer and song name, then starts playback. Each value is read
 * from musicList at the same position by its map key.
 */
package app.music;

import com.jalrerel.duoduo.adapter.music.MusicAdapter;
import com.jalrerel.duoduo.view.popup.CustomRoomMusicPopup;

public class MusicItemClickListener implements MusicAdapter.ItemClickListener{

    public final CustomRoomMusicPopup.Holder holder;

    public MusicItemClickListener (CustomRoomMusicPopup.Holder holder) {
        this.holder = holder;
    }

    @Override
    public void onItemClick(int position) {
        holder.popup.setCurrentIndex(position);
        // Concatenating with an empty string turns a missing url into the text "null" rather than
        // throwing.
        holder.popup.setMusicUrl("" + holder.popup.musicList.get(position).get("url"));
        holder.popup.tvMusicSinger.setText(String.format("%s", holder.popup.musicList.get(position).get("songer")));
        holder.popup.tvMusicSongName.setText(String.format("%s", holder.popup.musicList.get(position).get("song_name")));
        holder.popup.startPlaybackFor();
    }
}
