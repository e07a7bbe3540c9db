package com.mycompany.Hookgen;

import android.view.View;

class ActionClickListener implements View.OnClickListener {
    private final MainActivity activity;

    ActionClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.generateHook();
    }
}
