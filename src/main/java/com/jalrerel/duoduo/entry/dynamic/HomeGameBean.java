package com.jalrerel.duoduo.entry.dynamic;

/**
 * One page of a game's posts.
 * The same JSON as the follow feed's page.
 */
public class HomeGameBean extends HomeFollowBean {
}
