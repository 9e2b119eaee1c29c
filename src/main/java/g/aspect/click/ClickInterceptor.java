package g.aspect.click;

import org.aspectj.lang.ProceedingJoinPoint;

/**
 * The click aspect woven into the app's click listeners (already-woven code calls it directly):
 * a singleton whose around advice runs the click body.
 */
public class ClickInterceptor {
    private static final ClickInterceptor INSTANCE = new ClickInterceptor();

    public static ClickInterceptor aspectOf() {
        return INSTANCE;
    }

    public Object aroundOnClick(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }
}
