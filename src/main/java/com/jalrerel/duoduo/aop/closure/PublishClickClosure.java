package com.jalrerel.duoduo.aop.closure;

import android.view.View;

import com.jalrerel.duoduo.ui.dynamics.PublishClickListener;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure. Its state holds the host, the clicked view and the join point, in that
 * order, for PublishClickListener.onClickBody.
 */
public class PublishClickClosure extends AroundClosure {
    public PublishClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PublishClickListener.onClickBody((PublishClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
