package com.mycompany.Hookgen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

public class MainActivity extends Activity {
    private static final String ADDRESS = "getAbsoluteAddress(\"libil2cpp.so\", %s)";
    private static final String LOOKUP = "Il2CppGetMethodOffset(\"%s\", \"%s\", \"%s\", %s)";
    private static final String PATCH = "MemoryPatch::createWithHex(%s, \"%s\").Modify();\n";
    private static final String RETURN_HOOK = "%1$s (*old_%2$s)(void *instance);\n"
            + "%1$s %2$s(void *instance) {\n    return %3$s;\n}\n\n";
    private static final String UPDATE_HOOK = "void (*old_%2$s)(void *instance);\n"
            + "void %2$s(void *instance) {\n    if (instance != NULL) {\n"
            + "        *(%1$s *) ((uintptr_t) instance + %3$s) = %4$s;\n    }\n    old_%2$s(instance);\n}\n\n";
    private static final String LIB_INSTALL = "hook((void *) %1$s, (void *) %2$s, (void **) &old_%2$s);\n";
    private static final String MSH_INSTALL = "MSHookFunction((void *) %1$s, (void *) %2$s, (void **) &old_%2$s);\n";
    private static final String PREFS = "update";

    String choice;
    String hookTemplate;
    String[] typeItems;
    Spinner typeSpinner;
    Spinner modeSpinner;
    RadioGroup radioGroup;
    EditText nameEdit;
    EditText valueEdit;
    EditText hexEdit;
    EditText offsetEdit;
    EditText updateEdit;
    EditText classEdit;
    EditText namespaceEdit;
    EditText offsetNameEdit;
    EditText countEdit;
    TextView previewText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        typeItems = getResources().getStringArray(R.array.typeItems);
        typeSpinner = findViewById(R.id.typeSpinner);
        modeSpinner = findViewById(R.id.modeSpinner);
        radioGroup = findViewById(R.id.radioGroup);
        nameEdit = findViewById(R.id.nameEdit);
        valueEdit = findViewById(R.id.valueEdit);
        hexEdit = findViewById(R.id.hexEdit);
        offsetEdit = findViewById(R.id.offsetEdit);
        updateEdit = findViewById(R.id.updateEdit);
        classEdit = findViewById(R.id.classEdit);
        namespaceEdit = findViewById(R.id.namespaceEdit);
        offsetNameEdit = findViewById(R.id.offsetNameEdit);
        countEdit = findViewById(R.id.countEdit);
        previewText = findViewById(R.id.previewText);

        typeSpinner.setOnItemSelectedListener(new ItemSelectListener(this));
        modeSpinner.setOnItemSelectedListener(new ModeSelectListener(this));
        radioGroup.setOnCheckedChangeListener(new RadioGroupListener(this));
        findViewById(R.id.generateButton).setOnClickListener(new ActionClickListener(this));
        findViewById(R.id.copyButton).setOnClickListener(new CopyClickListener(this));

        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (prefs.getBoolean("available", false)) {
            runOnUiThread(new ShowUrlRunnable(this, prefs.getString("version", null)));
        } else {
            new Thread(new UrlCheckRunnable(this)).start();
        }
    }

    void generateHook() {
        int checked = radioGroup.getCheckedRadioButtonId();
        String name = nameEdit.getText().toString();
        String address = checked == R.id.radioAutoUpdate
                ? String.format(LOOKUP, namespaceEdit.getText(), classEdit.getText(), offsetNameEdit.getText(), countEdit.getText())
                : String.format(ADDRESS, offsetEdit.getText());
        if (modeSpinner.getSelectedItemPosition() == 1) {
            previewText.setText(String.format(PATCH, address, hexEdit.getText()));
            return;
        }
        String type = typeSpinner.getSelectedItem().toString();
        String hook = getResources().getStringArray(R.array.templates)[1].equals(hookTemplate)
                ? String.format(UPDATE_HOOK, type, name, updateEdit.getText(), valueEdit.getText())
                : String.format(RETURN_HOOK, type, name, valueEdit.getText());
        String install = checked == R.id.radioMshHook ? MSH_INSTALL : LIB_INSTALL;
        previewText.setText(hook + String.format(install, address, name));
    }

    void showChoiceDialog() {
        String[] templates = getResources().getStringArray(R.array.templates);
        new AlertDialog.Builder(this)
                .setTitle(R.string.choose_template)
                .setItems(templates, new ChoiceDialogListener(this, templates))
                .show();
    }

    String fetchRemoteVersion() {
        String text = new UrlFetchTask(this).fetchContent(getString(R.string.update_url));
        return text == null ? null : text.trim();
    }

    // A missing or non-numeric part counts as 0
    boolean isVersionNewer(String remote, String current) {
        String[] remoteParts = remote.split("\\.");
        String[] currentParts = current.split("\\.");
        for (int i = 0; i < Math.max(remoteParts.length, currentParts.length); i++) {
            int remotePart = versionPart(remoteParts, i);
            int currentPart = versionPart(currentParts, i);
            if (remotePart != currentPart) {
                return remotePart > currentPart;
            }
        }
        return false;
    }

    private static int versionPart(String[] parts, int i) {
        return i < parts.length && parts[i].trim().matches("\\d{1,9}") ? Integer.parseInt(parts[i].trim()) : 0;
    }

    void saveUpdatePreference(boolean available, String version) {
        getSharedPreferences(PREFS, MODE_PRIVATE).edit()
                .putBoolean("available", available)
                .putString("version", version)
                .commit();
    }

    void showMessageDialog(String version) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.update_title)
                .setMessage(getString(R.string.update_message, version))
                .setPositiveButton(R.string.update, new UpdateDialogListener(this))
                .setNegativeButton(R.string.later, new DismissDialogListener(this))
                .show();
    }
}
