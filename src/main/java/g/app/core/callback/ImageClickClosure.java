package g.app.core.callback;

import android.view.View;

import com.jalrerel.duoduo.adapter.ImageClickListener;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure. Its state holds the host, the clicked view and the join point, in that
 * order, for ImageClickListener.openImageViewer.
 */
public class ImageClickClosure extends AroundClosure {
    public ImageClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ImageClickListener.openImageViewer((ImageClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
