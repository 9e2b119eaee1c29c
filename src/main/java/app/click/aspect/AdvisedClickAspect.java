package app.click.aspect;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The aspect behind {@link AdvisedClick} (already-woven code calls it directly): a singleton whose
 * around advice runs the click body.
 */
public class AdvisedClickAspect {
    private static final AdvisedClickAspect INSTANCE = new AdvisedClickAspect();

    public static AdvisedClickAspect aspectOf() {
        return INSTANCE;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }
}
