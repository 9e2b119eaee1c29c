// Stand-in for Qiniu PLDroidPlayer (com.pili.pldroid.player): only what the app calls.
package com.pili.pldroid.player;

public interface PLOnCompletionListener {
    void onCompletion();
}
