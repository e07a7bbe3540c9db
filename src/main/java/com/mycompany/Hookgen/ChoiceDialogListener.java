package com.mycompany.Hookgen;

import android.content.DialogInterface;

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
            this.activity.updateEdit.setVisibility(8);
        } else if (which == 1) {
            this.activity.updateEdit.setVisibility(0);
        }
    }
}
