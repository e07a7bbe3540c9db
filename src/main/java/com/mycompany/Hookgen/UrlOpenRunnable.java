package com.mycompany.Hookgen;

class UrlOpenRunnable implements Runnable {
    private final UrlCheckRunnable urlCheckRunnable;
    private final String url;

    UrlOpenRunnable(UrlCheckRunnable urlCheckRunnable, String str) {
        this.urlCheckRunnable = urlCheckRunnable;
        this.url = str;
    }

    @Override
    public void run() {
        this.urlCheckRunnable.activity.showMessageDialog(this.url);
    }
}
