package com.jalrerel.duoduo.aop.closure;

import android.view.View;

import com.jalrerel.duoduo.ui.dynamics.DynamicsAddFragment;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ around-closure. Its state holds the host, the clicked view and the join point, in that
 * order, for DynamicsAddFragment.onClickBody.
 */
public class DynamicsAddClickClosure extends AroundClosure {
    public DynamicsAddClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        DynamicsAddFragment.onClickBody((DynamicsAddFragment) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
