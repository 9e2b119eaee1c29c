// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.bean;

import android.net.Uri;

import java.io.Serializable;

/** One picked image or video: a local file path, its content Uri and, after a crop, the crop file. */
public class ImageItem implements Serializable {

    /** Local file path of the media. */
    public String path;
    public String mimeType;
    public long width;
    public long height;
    public long duration;
    public long time;
    private String uriPath;
    private String cropUrl;

    public ImageItem() {
    }

    public ImageItem(String path, Uri uri, String mimeType) {
        this.path = path;
        this.uriPath = uri == null ? null : uri.toString();
        this.mimeType = mimeType;
        this.time = System.currentTimeMillis();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uriPath == null ? null : Uri.parse(uriPath);
    }

    public void setUriPath(String uriPath) {
        this.uriPath = uriPath;
    }

    public String getCropUrl() {
        return cropUrl;
    }

    public void setCropUrl(String cropUrl) {
        this.cropUrl = cropUrl;
    }

    public String getMimeType() {
        return mimeType == null ? "" : mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isVideo() {
        return getMimeType().startsWith("video");
    }
}
