package com.mycompany.Hookgen;

class ShowUrlRunnable implements Runnable {
    private final MainActivity activity;
    private final String version;

    ShowUrlRunnable(MainActivity mainActivity, String version) {
        this.activity = mainActivity;
        this.version = version;
    }

    @Override
    public void run() {
        this.activity.showMessageDialog(this.version);
    }
}
