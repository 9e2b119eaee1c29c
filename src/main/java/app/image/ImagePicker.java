package app.image;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.ActivityStack;
import com.jalrerel.duoduo.view.oval.RoundCornerImageView;

import g.u.a.b;
import g.u.a.d.a;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker {


    public static void openGallery(List<String> selectedImages, int maxImages) {
        a.c_2 transformType = a.c_2.Transform_Default;
        a.a_2 indicatorType = a.a_2.Indicator_Number;
        a.b screenOrientation = a.b.Screenorientation_Default;
        PhotoLoader photoLoader = new PhotoLoader();
        // Uses the top activity; with an empty stack this is null and the next line throws.
        AppCompatActivity currentActivity = ActivityStack.getInstance().getTopActivity();
        RoundCornerImageView imageView = currentActivity.findViewById(2131297680);
        boolean singleSelect;
        // Single-select is chosen only when exactly one image is already selected; maxImages caps
        // the count.
        if (selectedImages.size() == 1) {
            singleSelect = true;
        } else {
            singleSelect = false;
        }
        b builder = b.a(currentActivity);
        builder.a(transformType);
        builder.a(indicatorType);
        builder.b(singleSelect);
        builder.c(maxImages);
        // Passes a copy, so selectedImages itself is not handed to the picker.
        builder.a(new ArrayList<String>(selectedImages));
        builder.a(screenOrientation);
        //设置自定义图片加载器
        builder.a(photoLoader);
        builder.b(2130772009);
        builder.a(2130772010);
        builder.a(true);
        builder.c(true);
        builder.a((g.u.a.c.b) (pickerActivity, pickerView, position, path) -> {
        });
        builder.a(imageView);
    }
}
