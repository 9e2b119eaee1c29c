// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ypx.imagepicker.PickerFiles;
import com.ypx.imagepicker.PickerFragment;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Collects the pick settings, then opens the system picker (ACTION_GET_CONTENT) and reports the
 * chosen media as items. Settings that only style the picker's own screens are kept and unused.
 */
public class MultiPickerBuilder {

    private final IPickerPresenter presenter;
    private final BaseSelectConfig config = new BaseSelectConfig();
    private ArrayList<ImageItem> lastImageList;
    private ArrayList<ImageItem> shieldList;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setMaxCount(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        config.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        if (mimeTypes != null && !mimeTypes.isEmpty()) {
            config.mimeTypes = new HashSet<>(mimeTypes);
        }
        return this;
    }

    /**
     * This setter and the other ones below that only return this ignore their argument in this
     * stub. In YImagePicker they change how its own picker screens behave.
     */
    public MultiPickerBuilder setSelectMode(int selectMode) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean showCamera) {
        config.showCamera = showCamera;
        return this;
    }

    public MultiPickerBuilder showCameraOnlyImage(boolean onlyImage) {
        return this;
    }

    public MultiPickerBuilder showCameraOnlyInAllMediaSet(boolean onlyInAllMediaSet) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean autoComplete) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean imageOrVideo) {
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long duration) {
        config.maxVideoDuration = duration;
        return this;
    }

    public MultiPickerBuilder setMinVideoDuration(long duration) {
        config.minVideoDuration = duration;
        return this;
    }

    public MultiPickerBuilder setSingleCropCutNeedTop(boolean needTop) {
        return this;
    }

    /** Items already chosen; the result holds them followed by the new ones. */
    public MultiPickerBuilder setLastImageList(ArrayList<ImageItem> list) {
        lastImageList = list;
        return this;
    }

    /** Items that cannot be chosen again. */
    public MultiPickerBuilder setShieldList(ArrayList<ImageItem> list) {
        shieldList = list;
        return this;
    }

    public MultiPickerBuilder cropSaveInDCIM(boolean saveInDCIM) {
        config.cropSaveInDCIM = saveInDCIM;
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int margin) {
        config.cropRectMargin = margin;
        return this;
    }

    /** The crop's width:height; 0 keeps the whole image. */
    public MultiPickerBuilder setCropRatio(int x, int y) {
        config.cropRatioX = x;
        config.cropRatioY = y;
        return this;
    }

    public void pick(Activity activity, OnImagePickCompleteListener listener) {
        start(activity, listener, false);
    }

    /** Picks one image and crops it to the crop ratio; the item's getCropUrl() is the cropped file. */
    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        config.maxCount = 1;
        Set<MimeType> images = MimeType.ofImage();
        images.retainAll(config.mimeTypes);
        config.mimeTypes = images.isEmpty() ? MimeType.ofImage() : images;
        start(activity, listener, true);
    }

    private void start(Activity activity, OnImagePickCompleteListener listener, boolean crop) {
        List<String> types = new ArrayList<>();
        boolean allImage = true;
        boolean allVideo = true;
        for (MimeType type : config.mimeTypes) {
            types.add(type.getMimeTypeName());
            allImage &= type.getMimeTypeName().startsWith("image");
            allVideo &= type.getMimeTypeName().startsWith("video");
        }
        // Unlike YImagePicker, which opens its own grid, preview and crop screens, this stub hands
        // the pick to the system picker. So none of the presenter's display, item-click or camera
        // hooks are called from here.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(allImage ? "image/*" : allVideo ? "video/*" : "*/*");
        if (!allImage && !allVideo) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        if (!crop && config.maxCount > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        PickerFragment.start(activity, intent, data -> onResult(activity, data, listener, crop, types));
    }

    private void onResult(Activity activity, Intent data, OnImagePickCompleteListener listener,
                          boolean crop, List<String> types) {
        List<Uri> uris = PickerFiles.uris(data);
        if (uris.isEmpty()) {
            if (presenter != null) {
                presenter.interceptPickerCancel(activity, new ArrayList<>());
            }
            return;
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        if (!crop && lastImageList != null) {
            items.addAll(lastImageList);
        }
        boolean added = false;
        for (Uri uri : uris) {
            if (items.size() >= config.maxCount) {
                if (presenter != null) {
                    presenter.overMaxCountTip(activity, config.maxCount);
                }
                break;
            }
            ImageItem item = PickerFiles.toItem(activity, uri);
            if (item == null || isShielded(item) || !isAllowed(item.getMimeType(), types)) {
                continue;
            }
            if (crop) {
                item.setCropUrl(PickerFiles.crop(activity, item.path, config.cropRatioX, config.cropRatioY));
            }
            items.add(item);
            added = true;
        }
        if (!added) {
            return;
        }
        if (presenter != null && presenter.interceptPickerCompleteClick(activity, items, config)) {
            return;
        }
        if (listener != null) {
            listener.onImagePickComplete(items);
        }
    }

    /** A type is allowed when it, or its kind (image/video), is among the chosen types; unknown passes. */
    private static boolean isAllowed(String mimeType, List<String> types) {
        if (mimeType.isEmpty() || types.contains(mimeType)) {
            return true;
        }
        String kind = mimeType.substring(0, mimeType.indexOf('/') + 1);
        for (String type : types) {
            if (!kind.isEmpty() && type.startsWith(kind)) {
                return true;
            }
        }
        return false;
    }

    private boolean isShielded(ImageItem item) {
        if (shieldList == null) {
            return false;
        }
        for (ImageItem shielded : shieldList) {
            if (shielded != null && shielded.getUri() != null && shielded.getUri().equals(item.getUri())) {
                return true;
            }
        }
        return false;
    }
}
