package com.mycompany.Hookgen;

import android.content.DialogInterface;

import com.text.codec.runtime.util.StringDecoder;

class UpdateDialogListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    UpdateDialogListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new UrlFetchTask(this.activity).execute(new String[]{StringDecoder.decode("")});
    }
}
