package com.jalrerel.duoduo.entry.user;

/**
 * One page of visitors: the same page shape as ViewsBean.
 */
public class VisitorsBean extends ViewsBean {
}
