package app.util.click;

import android.view.View;

import i.a.e_2;
import i.a.f_2;

public class ViewClickEmitter implements f_2<View> {
    public e_2 emitter;

    /**
     * Clicks are forwarded only after a() has stored the emitter. Clicks before subscription are
     * dropped.
     */
    public ViewClickEmitter(View view) {
        // 设置点击监听器
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getEmitter(ViewClickEmitter.this) != null) {
                    getEmitter(ViewClickEmitter.this).onNext(v);
                }
            }
        });
    }

    /**
     * Static accessor used by the anonymous listener.
     */
    public static e_2 getEmitter(ViewClickEmitter clickEmitter) {
        return clickEmitter.emitter;
    }

    @Override
    public void a(e_2<View> emitter) throws Exception {
        // 保存发射器的引用
        this.emitter = emitter;
    }
}
