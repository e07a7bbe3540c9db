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
                this.activity.updateEdit.setVisibility(View.GONE);
            } else {
                this.activity.updateEdit.setVisibility(View.VISIBLE);
            }
        } else if (this.activity.choice.equals(StringDecoder.decode(""))) {
            activity.updateEdit.setVisibility(View.GONE);
        } else if (this.activity.choice.equals(StringDecoder.decode(""))) {
            activity.nameEdit.setVisibility(View.VISIBLE);
            activity.valueEdit.setVisibility(View.GONE);
            activity.updateEdit.setVisibility(View.GONE);
            activity.hexEdit.setVisibility(View.VISIBLE);
            activity.offsetEdit.setVisibility(View.VISIBLE);
        } else {
            activity.nameEdit.setVisibility(View.VISIBLE);
            activity.hexEdit.setVisibility(View.GONE);
            activity.valueEdit.setVisibility(View.VISIBLE);
            activity.offsetEdit.setVisibility(View.VISIBLE);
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
