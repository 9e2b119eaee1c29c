package com.jalrerel.duoduo.entry.home;

import com.jalrerel.duoduo.entry.dynamic.HomeFollowBean;

/**
 * The posts of the video list that the player pages through.
 * The same JSON as the follow feed's page.
 */
public class DouYinBean extends HomeFollowBean {
}
