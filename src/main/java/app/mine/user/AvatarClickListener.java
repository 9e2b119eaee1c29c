/*
 * On a tap, opens the image gallery at index 0 on a one-item list. The list holds the avatar from
 * the fragment's loaded user info, so the tap shows the current avatar.
 */
package app.mine.user;

import android.view.View;

import app.image.ImagePicker;

import com.jalrerel.duoduo.ui.mine.user.UserInfoFragment;

import java.util.Collections;

public class AvatarClickListener implements View.OnClickListener {

    public AvatarClickListener(UserInfoFragment fragment) {
        this.fragment = fragment;
    }

    public final UserInfoFragment fragment;


    @Override
    public void onClick(View v) {
        ImagePicker.openGallery(Collections.singletonList(UserInfoFragment.getMineInfo(fragment).getData().getAvatar()), 0);
    }
}
