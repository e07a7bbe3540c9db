package com.mycompany.Hookgen;

import android.view.View;
import android.widget.RadioGroup;

import com.text.codec.runtime.util.StringDecoder;

class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    private final MainActivity activity;

    RadioGroupListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.radioAutoUpdate) {
            if (this.activity.choice.equals(StringDecoder.decode("")) || this.activity.choice.equals(StringDecoder.decode(""))) {
                this.activity.updateEdit.setVisibility(View.GONE);
            }
            this.activity.valueEdit.setVisibility(View.VISIBLE);
            this.activity.nameEdit.setVisibility(View.VISIBLE);
            this.activity.offsetEdit.setVisibility(View.GONE);
            this.activity.classEdit.setVisibility(View.VISIBLE);
            this.activity.namespaceEdit.setVisibility(View.VISIBLE);
            this.activity.offsetNameEdit.setVisibility(View.VISIBLE);
            this.activity.countEdit.setVisibility(View.VISIBLE);

            if (this.activity.choice.equals(StringDecoder.decode(""))) {
                this.activity.nameEdit.setVisibility(View.VISIBLE);
                this.activity.hexEdit.setVisibility(View.VISIBLE);
            } else if (this.activity.choice.equals(StringDecoder.decode("")) || this.activity.choice.equals(StringDecoder.decode("")) || this.activity.choice.equals(StringDecoder.decode(""))) {
                this.activity.hexEdit.setVisibility(View.GONE);
            }
        } else {
            this.activity.updateEdit.setVisibility(View.GONE);
            this.activity.valueEdit.setVisibility(View.VISIBLE);
            this.activity.nameEdit.setVisibility(View.VISIBLE);
            this.activity.offsetEdit.setVisibility(View.VISIBLE);
            this.activity.classEdit.setVisibility(View.GONE);
            this.activity.namespaceEdit.setVisibility(View.GONE);
            this.activity.offsetNameEdit.setVisibility(View.GONE);
            this.activity.countEdit.setVisibility(View.GONE);
        }
        if (checkedId == R.id.radioHookLib) {
            if (this.activity.choice.equals(StringDecoder.decode("")))
                this.activity.valueEdit.setVisibility(View.GONE);
            else if (this.activity.choice.equals(StringDecoder.decode(""))) {
                this.activity.valueEdit.setVisibility(View.VISIBLE);
            }
        }
        if (checkedId == R.id.radioMshHook) {
            if (this.activity.choice.equals(StringDecoder.decode("")))
                this.activity.valueEdit.setVisibility(View.GONE);
            else if (this.activity.choice.equals(StringDecoder.decode(""))) {
                this.activity.valueEdit.setVisibility(View.VISIBLE);
            }
        }

    }
}
