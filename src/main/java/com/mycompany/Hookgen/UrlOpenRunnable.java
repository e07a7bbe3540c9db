package com.mycompany.Hookgen;

class UrlOpenRunnable implements Runnable {
    private final UrlCheckRunnable urlCheckRunnable;
    private final String version;

    UrlOpenRunnable(UrlCheckRunnable urlCheckRunnable, String version) {
        this.urlCheckRunnable = urlCheckRunnable;
        this.version = version;
    }

    @Override
    public void run() {
        this.urlCheckRunnable.activity.showMessageDialog(this.version);
    }
}
