// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary): only what the app calls.
package com.maning.imagebrowserlibrary.model;

import com.maning.imagebrowserlibrary.ImageEngine;
import com.maning.imagebrowserlibrary.listeners.OnLongClickListener;

import java.util.ArrayList;

/** The settings of one browser. */
public class ImageBrowserConfig {

    /** How pages turn. */
    public enum TransformType {
        /**
         * Only the default is here; MNImageBrowser defines further page transforms.
         */
        Transform_Default
    }

    /** How the position shows ("n/total"). */
    public enum IndicatorType {
        Indicator_Number
    }

    public enum ScreenOrientationType {
        Screenorientation_Default
    }

    public TransformType transformType = TransformType.Transform_Default;
    public IndicatorType indicatorType = IndicatorType.Indicator_Number;
    public ScreenOrientationType screenOrientationType = ScreenOrientationType.Screenorientation_Default;
    public boolean indicatorHide;
    public int currentPosition;
    public ArrayList<String> imageList = new ArrayList<>();
    public ImageEngine imageEngine;
    public OnLongClickListener onLongClickListener;
    public int activityOpenAnime;
    public int activityExitAnime;
    public boolean fullScreenMode;
    public boolean openPullDownFragmentFinish;
}
