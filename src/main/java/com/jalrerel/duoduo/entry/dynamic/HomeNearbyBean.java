package com.jalrerel.duoduo.entry.dynamic;

/**
 * One page of posts from the nearby feed.
 * The same JSON as the follow feed's page.
 */
public class HomeNearbyBean extends HomeFollowBean {
}
