package com.mycompany.Hookgen;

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
                this.activity.updateEdit.setVisibility(8);
            }
            this.activity.valueEdit.setVisibility(0);
            this.activity.nameEdit.setVisibility(0);
            this.activity.offsetEdit.setVisibility(8);
            this.activity.classEdit.setVisibility(0);
            this.activity.namespaceEdit.setVisibility(0);
            this.activity.offsetNameEdit.setVisibility(0);
            this.activity.countEdit.setVisibility(0);

            if (this.activity.choice.equals(StringDecoder.decode(""))) {
                this.activity.nameEdit.setVisibility(0);
                this.activity.hexEdit.setVisibility(0);
            } else if (this.activity.choice.equals(StringDecoder.decode("")) || this.activity.choice.equals(StringDecoder.decode("")) || this.activity.choice.equals(StringDecoder.decode(""))) {
                this.activity.hexEdit.setVisibility(8);
            }
        } else {
            this.activity.updateEdit.setVisibility(8);
            this.activity.valueEdit.setVisibility(0);
            this.activity.nameEdit.setVisibility(0);
            this.activity.offsetEdit.setVisibility(0);
            this.activity.classEdit.setVisibility(8);
            this.activity.namespaceEdit.setVisibility(8);
            this.activity.offsetNameEdit.setVisibility(8);
            this.activity.countEdit.setVisibility(8);
        }
        if (checkedId == R.id.radioHookLib) {
            if (this.activity.choice.equals(StringDecoder.decode("")))
                this.activity.valueEdit.setVisibility(8);
            else if (this.activity.choice.equals(StringDecoder.decode(""))) {
                this.activity.valueEdit.setVisibility(0);
            }
        }
        if (checkedId == R.id.radioMshHook) {
            if (this.activity.choice.equals(StringDecoder.decode("")))
                this.activity.valueEdit.setVisibility(8);
            else if (this.activity.choice.equals(StringDecoder.decode(""))) {
                this.activity.valueEdit.setVisibility(0);
            }
        }

    }
}
