/*
 * Opens a full-screen image browser over the activity at the top of ActivityStack, showing a copy
 * of the given path list starting at currentPosition. It uses PhotoLoader to load each image, a
 * number indicator, custom open and exit animations and pull-down-to-close, and opens from a view
 * looked up in that activity.
 */
package app.image;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.ActivityStack;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;

import com.maning.imagebrowserlibrary.MNImageBrowser;
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {


    public static void openGallery(List<String> selectedImages, int currentPosition) {
        ImageBrowserConfig.TransformType transformType = ImageBrowserConfig.TransformType.Transform_Default;
        ImageBrowserConfig.IndicatorType indicatorType = ImageBrowserConfig.IndicatorType.Indicator_Number;
        ImageBrowserConfig.ScreenOrientationType screenOrientation = ImageBrowserConfig.ScreenOrientationType.Screenorientation_Default;
        PhotoLoader photoLoader = new PhotoLoader();
        // Needs an open activity: getTopActivity returns null on an empty stack, and the
        // findViewById call below would then throw.
        AppCompatActivity currentActivity = ActivityStack.getInstance().getTopActivity();
        RoundCornerImageView imageView = currentActivity.findViewById(2131297680);
        boolean hideIndicator;
        // The page indicator is hidden only when there is exactly one image; currentPosition is
        // the image shown first.
        if (selectedImages.size() == 1) {
            hideIndicator = true;
        } else {
            hideIndicator = false;
        }
        MNImageBrowser builder = MNImageBrowser.with(currentActivity);
        builder.setTransformType(transformType);
        builder.setIndicatorType(indicatorType);
        builder.setIndicatorHide(hideIndicator);
        builder.setCurrentPosition(currentPosition);
        // The browser gets its own copy, so later changes to selectedImages do not reach it.
        builder.setImageList(new ArrayList<String>(selectedImages));
        builder.setScreenOrientationType(screenOrientation);
        //设置自定义图片加载器
        builder.setImageEngine(photoLoader);
        builder.setActivityOpenAnime(2130772009);
        builder.setActivityExitAnime(2130772010);
        builder.setFullScreenMode(true);
        builder.setOpenPullDownFragmentFinish(true);
        // Long presses are accepted but do nothing.
        builder.setOnLongClickListener((pickerActivity, pickerView, position, path) -> {
        });
        builder.show(imageView);
    }
}
