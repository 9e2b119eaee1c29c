// Stand-in for YImagePicker 3.x (com.ypx.imagepicker): only what the app calls.
package com.ypx.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Headless fragment that starts the system picker and hands back its answer (null if cancelled). */
public class PickerFragment extends Fragment {

    public interface Callback {
        void onResult(Intent data);
    }

    private static final int REQUEST_CODE = 0x1A2B;

    private Intent intent;
    private Callback callback;

    /** The fragment is added asynchronously and starts the picker once it is created. */
    public static void start(Activity activity, Intent intent, Callback callback) {
        if (!(activity instanceof FragmentActivity)) {
            // Without a fragment host the answer could not come back here.
            activity.startActivity(intent);
            return;
        }
        PickerFragment fragment = new PickerFragment();
        fragment.intent = intent;
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (intent == null) {
            // Re-created by the system without a pick to start.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            return;
        }
        startActivityForResult(intent, REQUEST_CODE);
        intent = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Callback result = callback;
        callback = null;
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (result != null) {
            result.onResult(resultCode == Activity.RESULT_OK ? data : null);
        }
    }
}
