package com.mycompany.Hookgen;

import android.content.DialogInterface;
import android.view.View;

class ChoiceDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final String[] choices;

    ChoiceDialogListener(MainActivity mainActivity, String[] choices) {
        this.activity = mainActivity;
        this.choices = choices;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.hookTemplate = this.choices[which];
        if (which == 0) {
            this.activity.updateEdit.setVisibility(View.GONE);
        } else if (which == 1) {
            this.activity.updateEdit.setVisibility(View.VISIBLE);
        }
    }
}
