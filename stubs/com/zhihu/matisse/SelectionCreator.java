// Stand-in for Matisse (com.zhihu.matisse): only what the app calls.
package com.zhihu.matisse;

import android.content.Intent;
import android.net.Uri;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The settings of one selection. The system picker shows its own screen, so the settings that
 * only style Matisse's screen (theme, grid, engine, ...) are kept and unused.
 */
public final class SelectionCreator {

    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private ArrayList<Uri> selectedUris;
    private ImageEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator theme(int themeId) {
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** Uris chosen before; the system picker cannot mark them, so they are only kept. */
    public SelectionCreator selectedUris(ArrayList<Uri> uris) {
        this.selectedUris = uris;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        return this;
    }

    public SelectionCreator maxOriginalSize(int size) {
        return this;
    }

    /** Opens the system picker for the chosen types; the answer comes to the activity under requestCode. */
    public void forResult(int requestCode) {
        List<String> types = new ArrayList<>();
        boolean allImage = true;
        boolean allVideo = true;
        for (MimeType type : mimeTypes) {
            types.add(type.toString());
            allImage &= type.toString().startsWith("image");
            allVideo &= type.toString().startsWith("video");
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(allImage ? "image/*" : allVideo ? "video/*" : "*/*");
        if (!allImage && !allVideo) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        }
        if (maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        matisse.getActivity().startActivityForResult(intent, requestCode);
    }
}
