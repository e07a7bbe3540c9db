package com.mycompany.Hookgen;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    DismissDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
