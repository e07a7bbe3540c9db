package com.mycompany.Hookgen;

class ShowUrlRunnable implements Runnable {
    private final MainActivity activity;
    private final String url;

    ShowUrlRunnable(MainActivity mainActivity, String str) {
        this.activity = mainActivity;
        this.url = str;
    }

    @Override
    public void run() {
        this.activity.showMessageDialog(this.url);
    }
}
