/*
 * Empty subclass of JPush's JCommonService, giving the app its own service class.
 */
package com.jalrerel.duoduo.jpush;

import cn.jpush.android.service.JCommonService;

public class JGService extends JCommonService {}
