package com.mycompany.Hookgen;

import android.view.View;
import android.widget.AdapterView;

import com.text.codec.runtime.util.StringDecoder;

class ItemSelectListener implements AdapterView.OnItemSelectedListener {

    private final MainActivity activity;
    boolean firstSelection = true;

    ItemSelectListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        this.activity.choice = parent.getItemAtPosition(position).toString();
        if (this.activity.choice.equals(StringDecoder.decode(""))) {
            if (this.activity.radioGroup.getCheckedRadioButtonId() == R.id.radioAutoUpdate) {
                this.activity.updateEdit.setVisibility(8);
            } else {
                this.activity.updateEdit.setVisibility(0);
            }
        } else if (this.activity.choice.equals(StringDecoder.decode(""))) {
            activity.updateEdit.setVisibility(8);
        } else if (this.activity.choice.equals(StringDecoder.decode(""))) {
            activity.nameEdit.setVisibility(0);
            activity.valueEdit.setVisibility(8);
            activity.updateEdit.setVisibility(8);
            activity.hexEdit.setVisibility(0);
            activity.offsetEdit.setVisibility(0);
        } else {
            activity.nameEdit.setVisibility(0);
            activity.hexEdit.setVisibility(8);
            activity.valueEdit.setVisibility(0);
            activity.offsetEdit.setVisibility(0);
        }

        // The initial selection made when the spinner is set up opens no dialog
        if (firstSelection) {
            firstSelection = false;
        } else {
            if (this.activity.typeItems[position].equals(StringDecoder.decode("")))
                this.activity.showChoiceDialog();
        }

    }

    public void onNothingSelected(AdapterView parent) {

    }

}
