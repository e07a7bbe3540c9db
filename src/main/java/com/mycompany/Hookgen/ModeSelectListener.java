package com.mycompany.Hookgen;

import android.view.View;
import android.widget.AdapterView;

import com.text.codec.runtime.util.StringDecoder;

class ModeSelectListener implements AdapterView.OnItemSelectedListener {
    private final MainActivity activity;

    ModeSelectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        this.activity.choice = parent.getItemAtPosition(position).toString();
        if (this.activity.choice.equals(StringDecoder.decode(""))) {
            this.activity.valueEdit.setVisibility(View.VISIBLE);
        } else if (this.activity.choice.equals(StringDecoder.decode(""))) {
            this.activity.valueEdit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }
}
