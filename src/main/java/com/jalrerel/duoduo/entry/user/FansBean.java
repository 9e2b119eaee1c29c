package com.jalrerel.duoduo.entry.user;

/**
 * The users who follow one: the same page shape as FollowsBean.
 */
public class FansBean extends FollowsBean {
}
