/*
 * Single-method contract that returns the Animator objects to run for a given view.
 */
package app.recycler.animator;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    Animator[] createAnimators(View view);
}
