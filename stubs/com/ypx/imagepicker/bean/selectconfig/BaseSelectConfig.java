// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.bean.selectconfig;

import com.ypx.imagepicker.bean.MimeType;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

/** What a pick allows, as the builder set it. */
public class BaseSelectConfig implements Serializable {
    public int maxCount = 9;
    public int columnCount = 4;
    public Set<MimeType> mimeTypes = new HashSet<>(MimeType.ofAll());
    public boolean showCamera;
    public boolean showImage = true;
    public boolean showVideo = true;
    public long maxVideoDuration = Long.MAX_VALUE;
    public long minVideoDuration;
    public int cropRatioX = 1;
    public int cropRatioY = 1;
    public int cropRectMargin;
    public boolean cropSaveInDCIM;

    public int getMaxCount() {
        return maxCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public Set<MimeType> getMimeTypes() {
        return mimeTypes;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public int getCropRatioX() {
        return cropRatioX;
    }

    public int getCropRatioY() {
        return cropRatioY;
    }
}
