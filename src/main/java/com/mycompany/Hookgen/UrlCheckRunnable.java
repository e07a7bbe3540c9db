package com.mycompany.Hookgen;

import com.text.codec.runtime.util.StringDecoder;

class UrlCheckRunnable implements Runnable {
    final MainActivity activity;

    UrlCheckRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    // Compares the remote version with the current one and shows a dialog when it is newer
    @Override
    public void run() {
        String version = this.activity.fetchRemoteVersion();
        if (version == null || !this.activity.isVersionNewer(version, StringDecoder.decode(""))) {
            this.activity.saveUpdatePreference(false, null);
        } else {
            this.activity.saveUpdatePreference(true, version);
            this.activity.runOnUiThread(new UrlOpenRunnable(this, version));
        }
    }
}
