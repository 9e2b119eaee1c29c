/*
 * Click handler that opens the image gallery at index 0 on a one-item list holding the stored
 * image URL.
 */
package app.mine.applymaster;

import android.view.View;

import app.image.ImagePicker;

import com.jalrerel.duoduo.ui.mine.applymaster.MasterApplyAct.MasterApplyHandler;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewClickListener implements View.OnClickListener {
    public final String imageUrl;

    public ImagePreviewClickListener(MasterApplyHandler host, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void onClick(View v) {
        List<String> data = new ArrayList<String>();
        // The gallery receives a single-element list, so index 0 is the only valid start position.
        data.add(imageUrl);
        ImagePicker.openGallery(data, 0);
    }
}
