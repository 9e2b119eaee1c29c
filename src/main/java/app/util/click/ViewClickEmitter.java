/*
 * Bridges a View's clicks into an RxJava Observable: the constructor sets the view's click
 * listener, and subscribe stores the emitter that the listener pushes each clicked view to.
 */
package app.util.click;

import android.view.View;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ViewClickEmitter implements ObservableOnSubscribe<View> {
    /**
     * Holds the emitter of the latest subscription; a later subscribe replaces it, so only the
     * newest subscriber gets clicks.
     */
    public ObservableEmitter emitter;

    /**
     * Clicks are forwarded only after subscribe() has stored the emitter. Clicks before subscription are
     * dropped.
     */
    public ViewClickEmitter(View view) {
        // 设置点击监听器
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting this listener replaces any click listener the view had before.
                if (getEmitter(ViewClickEmitter.this) != null) {
                    getEmitter(ViewClickEmitter.this).onNext(v);
                }
            }
        });
    }

    /**
     * Static accessor the listener uses to reach the field through the outer instance.
     */
    public static ObservableEmitter getEmitter(ViewClickEmitter clickEmitter) {
        return clickEmitter.emitter;
    }

    @Override
    public void subscribe(ObservableEmitter<View> emitter) throws Exception {
        // 保存发射器的引用
        this.emitter = emitter;
    }
}
