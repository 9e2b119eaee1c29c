package com.jalrerel.duoduo.entry.user;

import com.jalrerel.duoduo.entry.dynamic.HomeFollowBean;

/**
 * One page of a user's own posts.
 * The same JSON as the follow feed's page.
 */
public class MyDynamicsBean extends HomeFollowBean {
}
