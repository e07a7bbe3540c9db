package com.mycompany.Hookgen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.*;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Process server;

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        idle();
    }

    private static void chooseTemplate(MainActivity activity, int which) {
        activity.showChoiceDialog();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    private static String generate(MainActivity activity) {
        activity.findViewById(R.id.generateButton).performClick();
        return activity.previewText.getText().toString();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("update", 0);
    }

    // Serves a folder with python3's http.server on the update address's port
    private String serve(String directory) throws Exception {
        int port = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.update_url)).getPort();
        server = new ProcessBuilder("python3", "-u", "-m", "http.server", "" + port, "--bind", "127.0.0.1", "--directory", directory).start();
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine(); // it prints once it listens
        return "http://127.0.0.1:" + port + "/";
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @After
    public void stopServer() throws InterruptedException {
        if (server != null) {
            server.destroy();
            server.waitFor(10, TimeUnit.SECONDS);
        }
    }

    @Test
    public void startShowsTheFormForTheCheckedRadio() {
        MainActivity activity = start();
        assertEquals(R.id.radioHookLib, activity.radioGroup.getCheckedRadioButtonId());
        assertEquals(View.VISIBLE, activity.offsetEdit.getVisibility());
        assertEquals(View.GONE, activity.classEdit.getVisibility());
    }

    @Test
    public void generateWritesOneShapePerChoice() {
        MainActivity activity = start();
        select(activity.typeSpinner, 1);
        activity.nameEdit.setText("get");
        activity.valueEdit.setText("9");
        activity.offsetEdit.setText("0x12");
        activity.hexEdit.setText("00 A0");
        select(activity.modeSpinner, 1);
        assertEquals("MemoryPatch::createWithHex(getAbsoluteAddress(\"libil2cpp.so\", 0x12), \"00 A0\").Modify();\n", generate(activity));
        select(activity.modeSpinner, 0);
        String hook = generate(activity);
        assertTrue(hook.contains("float get(void *instance) {\n    return 9;\n}"));
        assertTrue(hook.contains("\nhook((void *) getAbsoluteAddress(\"libil2cpp.so\", 0x12), (void *) get, (void **) &old_get);"));
        activity.findViewById(R.id.radioMshHook).performClick();
        assertTrue(generate(activity).contains("\nMSHookFunction((void *) getAbsoluteAddress("));

        activity.findViewById(R.id.radioAutoUpdate).performClick();
        activity.namespaceEdit.setText("Game");
        activity.classEdit.setText("Player");
        activity.offsetNameEdit.setText("Update");
        activity.countEdit.setText("0");
        chooseTemplate(activity, 1);
        activity.updateEdit.setText("0x20");
        hook = generate(activity);
        assertTrue(hook.contains("*(float *) ((uintptr_t) instance + 0x20) = 9;"));
        assertTrue(hook.contains("\nhook((void *) Il2CppGetMethodOffset(\"Game\", \"Player\", \"Update\", 0), "));
    }

    @Test
    public void radioGroupSwitchesBetweenOffsetAndLookupFields() {
        MainActivity activity = start();
        View[] lookup = {activity.classEdit, activity.namespaceEdit, activity.offsetNameEdit, activity.countEdit};
        activity.findViewById(R.id.radioAutoUpdate).performClick();
        assertEquals(View.GONE, activity.offsetEdit.getVisibility());
        for (View view : lookup) assertEquals(View.VISIBLE, view.getVisibility());
        activity.findViewById(R.id.radioMshHook).performClick();
        assertEquals(View.VISIBLE, activity.offsetEdit.getVisibility());
        for (View view : lookup) assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void spinnersSetTheChoiceAndTypeFieldsWithoutADialog() {
        MainActivity activity = start();
        activity.hexEdit.setVisibility(View.VISIBLE);
        select(activity.typeSpinner, 2);
        assertEquals("bool", activity.choice);
        assertEquals(View.GONE, activity.hexEdit.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        select(activity.modeSpinner, 1);
        assertEquals("Patch", activity.choice);
    }

    @Test
    public void templateChoiceShowsUpdateFieldOnlyForTheSecond() {
        MainActivity activity = start();
        chooseTemplate(activity, 1);
        assertEquals("Update field", activity.hookTemplate);
        assertEquals(View.VISIBLE, activity.updateEdit.getVisibility());
        chooseTemplate(activity, 0);
        assertEquals(View.GONE, activity.updateEdit.getVisibility());
    }

    @Test
    public void copyWithEmptyPreviewCopiesNothing() {
        MainActivity activity = start();
        activity.findViewById(R.id.copyButton).performClick();
        assertFalse(activity.getSystemService(ClipboardManager.class).hasPrimaryClip());
    }

    @Test
    public void checkAtStartShowsAndSavesANewerServedVersion() throws Exception {
        String served = new String(Files.readAllBytes(new File("stubs/update-server/version.txt").toPath())).trim();
        serve("stubs/update-server");
        start();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains(served));
        assertEquals(served, prefs().getString("version", null));
    }

    @Test
    public void savedUpdateIsShownAtStartAndDismissed() {
        prefs().edit().putBoolean("available", true).putString("version", "2.0").commit();
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().contains("2.0"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unreachableServerSavesNoUpdateAndShowsNothing() throws Exception {
        start();
        waitFor(() -> prefs().contains("available"));
        assertFalse(prefs().getBoolean("available", true));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void isVersionNewerComparesDottedNumbersPartByPart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        assertTrue(activity.isVersionNewer("1.10", "1.9"));
        assertFalse(activity.isVersionNewer("1.9", "1.10"));
        assertTrue(activity.isVersionNewer("1.2.1", "1.2"));
        assertTrue(activity.isVersionNewer("1.0", ""));
        assertFalse(activity.isVersionNewer("", ""));
    }

    @Test
    public void urlFetchTaskOpensOnlyWebLinks() throws Exception {
        File links = Files.createTempDirectory("links").toFile();
        Files.write(new File(links, "web").toPath(), "https://example.org/app".getBytes());
        Files.write(new File(links, "file").toPath(), "file:///sdcard/app".getBytes());
        String address = serve(links.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        new UrlFetchTask(activity).execute(new String[]{address + "web"}).get(10, TimeUnit.SECONDS);
        idle();
        assertEquals(Uri.parse("https://example.org/app"), shadowOf(activity).getNextStartedActivity().getData());
        new UrlFetchTask(activity).execute(new String[]{address + "file"}).get(10, TimeUnit.SECONDS);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
