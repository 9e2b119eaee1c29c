/*
 * An IntentService with an empty worker-thread name whose onHandleIntent ignores every intent it
 * receives.
 */
package com.jalrerel.duoduo.service;

import android.app.IntentService;
import android.content.Intent;

public class DataService extends IntentService {

    public DataService() {
        super("");
    }

    @Override
    public void onHandleIntent(Intent intent) {
    }

}
