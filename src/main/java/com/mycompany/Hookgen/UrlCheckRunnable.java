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
        String fetchRemoteVersion = this.activity.fetchRemoteVersion();
        if (fetchRemoteVersion == null || !this.activity.isVersionNewer(fetchRemoteVersion, StringDecoder.decode(""))) {
            this.activity.saveUpdatePreference(false, null);
        } else {
            this.activity.saveUpdatePreference(true, fetchRemoteVersion);
            this.activity.runOnUiThread(new UrlOpenRunnable(this, fetchRemoteVersion));
        }
    }
}
