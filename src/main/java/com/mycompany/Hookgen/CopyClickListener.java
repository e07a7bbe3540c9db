package com.mycompany.Hookgen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.text.codec.runtime.util.StringDecoder;

class CopyClickListener implements View.OnClickListener {
    private final MainActivity activity;

    CopyClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        String text = this.activity.previewText.getText().toString();
        if (!text.isEmpty()) {
            ClipboardManager clipboardManager = (ClipboardManager) this.activity.getSystemService(StringDecoder.decode(""));
            clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), text));
            Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }
}
