/*
 * One-method callback interface that receives a FloatingMagnetView instance.
 */
package app.floating;

import com.jalrerel.duoduo.ex.floating.FloatingMagnetView;

public interface MagnetListener {
    void onMagnetChanged(FloatingMagnetView magnetView);
}
