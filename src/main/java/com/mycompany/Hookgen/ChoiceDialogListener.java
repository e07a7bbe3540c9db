package com.mycompany.Hookgen;

import android.content.DialogInterface;

class ChoiceDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;
    private final String[] choices;

    ChoiceDialogListener(MainActivity mainActivity, String[] strArr) {
        this.activity = mainActivity;
        this.choices = strArr;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.hookTemplate = this.choices[i];
        if (i == 0) {
            this.activity.updateEdit.setVisibility(8);
        } else if (i == 1) {
            this.activity.updateEdit.setVisibility(0);
        }
    }
}
