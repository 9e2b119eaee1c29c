// Stand-in for Tencent Bugly (com.tencent.bugly): only what the app calls; no reporting, no network.
package com.tencent.bugly;

public class BuglyStrategy {
    private boolean uploadProcess = true;

    public synchronized BuglyStrategy setUploadProcess(boolean uploadProcess) {
        this.uploadProcess = uploadProcess;
        return this;
    }

    public synchronized boolean isUploadProcess() {
        return uploadProcess;
    }
}
