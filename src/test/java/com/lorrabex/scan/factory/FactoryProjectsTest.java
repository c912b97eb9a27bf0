/*
 * Covers project creation, the project settings screen, the second-hand listing screen and the
 * picture picker, checking each both on screen and in stored data. The settings, listing and
 * picker tests work on a local copy of the server's project 5001, made by saveProject5001. They
 * read the server's copy back through project5001 to see what the screens sent. Number-picker
 * dialogs are answered through pick and text dialogs through input, while picker choices are read
 * from shared preferences through stored.
 */
package com.lorrabex.scan.factory;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalnevo.bean.ImageRow;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;
import com.lorrabex.scan.greendao.FactoryProjectDb;
import com.lorrabex.scan.greendao.entity.FactoryProject;
import com.lorrabex.scan.greendao.entity.Label;
import com.lorrabex.scan.mvp.ui.activity.CreateFactoryProjectActivity;
import com.lorrabex.scan.mvp.ui.activity.FactoryProjectSettingActivity;
import com.lorrabex.scan.mvp.ui.activity.PictureSelectorActivity;
import com.lorrabex.scan.mvp.ui.activity.ProjectEditTagsActivity;
import com.lorrabex.scan.mvp.ui.activity.SceneCorrelationActivity;
import com.lorrabex.scan.mvp.ui.activity.SecondHandHouseActivity;
import com.lorrabex.scan.utils.SpfManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FactoryProjectsTest extends AppTestBase {

    /** A local copy of the server's project 5001; returns its local id. */
    private static long saveProject5001() {
        // Only uid, name and phone are set; the uid ties this local row to the server's entry for
        // project 5001.
        FactoryProject project = new FactoryProject();
        project.setUid(5001L);
        project.setProjectName("滨江花园样板间");
        project.setPhoneNum("13912345678");
        return new FactoryProjectDb().saveProject(project);
    }

    private static JsonObject project5001() {
        // Index 0 of the server's factoryProjects is project 5001, and its object is read live, so
        // each call sees the latest request.
        return server.data().getAsJsonArray("factoryProjects").get(0).getAsJsonObject();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void pick(int index) {
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picker)).setValue(index);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void createdGnssProjectIsFoundAgainById() throws Exception {
        Activity activity = Robolectric.buildActivity(CreateFactoryProjectActivity.class).setup().get();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.25);
        location.setLongitude(120.125);
        // The last known GPS fix is set before the GPS row is tapped; the project stores it as
        // latitude,longitude with six decimals, so 30.25 becomes 30.250000.
        shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        ((EditText) activity.findViewById(R.id.et_factory_project_name)).setText("城东仓库");
        click(activity.findViewById(R.id.ll_project_type));
        pick(1);
        ((EditText) activity.findViewById(R.id.et_imei)).setText("861234567890123");
        click(activity.findViewById(R.id.ll_gps));
        click(activity.findViewById(R.id.btn_ok));

        assertEquals("GNSS项目", text(activity, R.id.tv_project_type));
        // Clearing the DAO session's cache makes findProjectById read the row from the database
        // instead of returning the object already in memory.
        MyAppclication.getInstance().getDaoSession().clear();
        FactoryProject project = new FactoryProjectDb().findProjectById(shadowOf(activity).getResultIntent().getLongExtra("projectId", 0));
        assertEquals("城东仓库", project.getProjectName());
        assertEquals(1, project.getProjectType());
        assertEquals("30.250000,120.125000", project.getScanLocation());
        // The typed IMEI is written to a file whose path the project keeps, and the test reads it
        // back as bytes.
        assertEquals("861234567890123", new String(Files.readAllBytes(new File(project.getGnsskeyPath()).toPath())));
    }

    private static Activity startSettings() {
        signIn("13800000001", "123456");
        return Robolectric.buildActivity(FactoryProjectSettingActivity.class,
                new Intent().putExtra("projectId", saveProject5001())).setup().get();
    }

    private static void input(Activity activity, int row, String text) {
        click(activity.findViewById(row));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(text);
        // Fails with this message when the dialog's OK button is disabled for the typed text.
        assertTrue("a user can tap OK", dialog.getActionButton(DialogAction.POSITIVE).isEnabled());
        click(dialog.getActionButton(DialogAction.POSITIVE));
    }

    @Test
    public void settingsChangeOnScreenAndOnServer() {
        Activity activity = startSettings();
        input(activity, R.id.ll_project_description, "南北通透");
        ((FactoryProjectSettingActivity) activity).setProjectOnlineViewStatusOnly(false); // the state it shows
        click(activity.findViewById(R.id.switch_project_online));
        click(activity.findViewById(R.id.ll_background_music));
        RecyclerView songs = activity.findViewById(R.id.recyclerView);
        // The music list starts with four songs; the search narrows it to one, which the tap picks
        // and the server records as bgmUid 3.
        assertEquals(4, songs.getAdapter().getItemCount());
        EditText search = (EditText) ((ViewGroup) activity.findViewById(R.id.search_bar)).getChildAt(0);
        search.setText("秋");
        // The search runs on the IME search action rather than on each text change, and idle lets
        // the list update.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(1, songs.getAdapter().getItemCount());
        click(songs.findViewHolderForAdapterPosition(0).itemView);
        activity.onBackPressed();

        assertEquals("南北通透", text(activity, R.id.tv_project_description));
        assertEquals("秋日私语", text(activity, R.id.tv_background_music));
        assertEquals("南北通透", project5001().get("projectDescription").getAsString());
        assertTrue(project5001().get("isOnline").getAsBoolean());
        assertEquals(3, project5001().get("bgmUid").getAsLong());
    }

    @Test
    public void phoneTakesElevenDigitsOrNone() {
        Activity activity = startSettings();
        // Ten digits are refused with the edit error snackbar and eleven are accepted; an empty
        // value then clears the number both on screen and on the server.
        input(activity, R.id.ll_phone_num, "1370000111");
        assertEquals(activity.getString(R.string.edit_error), text(activity, R.id.snackbar_text));
        input(activity, R.id.ll_phone_num, "13700001111");
        assertEquals("13700001111", text(activity, R.id.tv_phone_num));
        input(activity, R.id.ll_phone_num, "");

        assertEquals("", text(activity, R.id.tv_phone_num));
        assertEquals("", project5001().get("phoneNum").getAsString());
    }

    @Test
    public void refusedSwitchGoesBack() {
        Activity activity = startSettings();
        // With project 5001 removed from the server the switch request fails, so the switch must
        // return to unchecked and show the server's message.
        server.data().getAsJsonArray("factoryProjects").remove(0);
        click(activity.findViewById(R.id.switch_project_opened));

        assertFalse(((Switch) activity.findViewById(R.id.switch_project_opened)).isChecked());
        assertEquals("项目不存在", text(activity, R.id.snackbar_text));
    }

    @Test
    public void tagsAndScenesAreKeptOnServer() {
        Activity activity = startSettings();
        // Each tag is shown followed by one space.
        assertEquals("样板间 江景 ", text(activity, R.id.tv_tags));
        click(activity.findViewById(R.id.ll_project_label));
        Intent editTags = shadowOf(activity).getNextStartedActivity();
        Activity editor = Robolectric.buildActivity(ProjectEditTagsActivity.class, editTags).setup().get();
        ((EditText) editor.findViewById(R.id.et_tags)).setText("江景  复式");
        click(editor.findViewById(R.id.tv_save));
        shadowOf(activity).receiveResult(editTags, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        assertEquals("江景 复式 ", text(activity, R.id.tv_tags));
        assertEquals("[\"江景\",\"复式\"]", project5001().get("tags").toString());

        click(activity.findViewById(R.id.tv_scene_correlation_setting));
        Activity scenes = Robolectric.buildActivity(SceneCorrelationActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ListView list = scenes.findViewById(R.id.lv_scenes);
        assertEquals(2, list.getCount());
        assertTrue(list.isItemChecked(0));
        // Checking the second scene as well leaves the server holding both scene uids, in list
        // order.
        list.setItemChecked(1, true);
        click(scenes.findViewById(R.id.tv_save));
        assertEquals("[5002,5003]", project5001().get("sceneUids").toString());
    }

    @Test
    public void listingLoadsSavesAndRefusesABadPrice() {
        signIn("13800000001", "123456");
        // Gives the server's project a listing on floor 5, which the screen shows as its floor
        // text.
        project5001().add("secondHand", JsonParser.parseString("{\"uid\":5001,\"totalPrice\":120.7,\"area\":89.5,"
                + "\"houseType\":\"3室2厅1卫\",\"roomNum\":3,\"hallNum\":2,\"bathroomNum\":1,\"floor\":5}"));
        Activity activity = Robolectric.buildActivity(SecondHandHouseActivity.class, new Intent().putExtra("modelUid", 5001L)).setup().get();
        assertEquals("120.7", text(activity, R.id.et_total_price));
        assertEquals("5层", text(activity, R.id.tv_floor));
        click(activity.findViewById(R.id.ll_floor));
        // Picker index 0 is saved as floor −1, as the saved listing shows.
        pick(0);
        click(activity.findViewById(R.id.tv_confirm));

        // On success the result code is SECOND_HAND_HOUSE_RESULT_CODE, and fields that were not
        // edited, such as price and house type, are sent unchanged.
        assertEquals(SecondHandHouseActivity.SECOND_HAND_HOUSE_RESULT_CODE, shadowOf(activity).getResultCode());
        JsonObject saved = project5001().getAsJsonObject("secondHand");
        assertEquals(120.7, saved.get("totalPrice").getAsDouble(), 0.001);
        assertEquals(-1, saved.get("floor").getAsInt());
        assertEquals("3室2厅1卫", saved.get("houseType").getAsString());

        activity = Robolectric.buildActivity(SecondHandHouseActivity.class, new Intent().putExtra("modelUid", 5001L)).setup().get();
        ((EditText) activity.findViewById(R.id.et_total_price)).setText("0");
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("无效的价格，请重新输入", text(activity, R.id.snackbar_text));

        ((EditText) activity.findViewById(R.id.et_total_price)).setText("150.5");
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals(150.5, project5001().getAsJsonObject("secondHand").get("totalPrice").getAsDouble(), 0.001);
    }

    /** Starts the picker on project 5001, whose pictures p1..p3 were added in that order, and taps grid cells. */
    private static Activity startPicker(int type, long locationId, int... taps) throws Exception {
        File folder = ImageRow.folder(5001L);
        folder.mkdirs();
        // Files are created in the order 3, 1, 2 but given modification times of n × 1,000,000 ms,
        // so by added time they run p1, p2, p3; the tests take grid cell 0 as p1, cell 1 as p2 and
        // cell 2 as p3.
        for (int added : new int[]{3, 1, 2}) {
            File picture = new File(folder, "p" + added + ".jpg");
            picture.createNewFile();
            picture.setLastModified(added * 1000000L);
        }
        Activity activity = Robolectric.buildActivity(PictureSelectorActivity.class, new Intent().putExtra("projectId",
                saveProject5001()).putExtra("type", type).putExtra("locationId", locationId)).setup().get();
        for (int tap : taps) {
            click(((RecyclerView) activity.findViewById(R.id.selectorRecyclerView)).findViewHolderForAdapterPosition(tap).itemView);
        }
        return activity;
    }

    private static String stored(String key) {
        // The key is the prefix followed by 5001, for example picks_5001.
        return SpfManager.getObject(MyAppclication.getInstance(), key + 5001);
    }

    @Test
    public void picksAreKeptInTurnAndOneKeyPicksByAddedTime() throws Exception {
        // Taps cells 2 and then 0; OK stores the picks in tap order, joined by '/'.
        Activity activity = startPicker(PictureSelectorActivity.TYPE_NORMAL, -1, 2, 0);
        assertEquals("滨江花园样板间", text(activity, R.id.tv_title));
        click(activity.findViewById(R.id.btn_ok));
        assertEquals(PictureSelectorActivity.RESULT_PICTURE_SELECTOR, shadowOf(activity).getResultCode());
        assertEquals("p3.jpg/p1.jpg", stored("picks_"));

        // Cancel leaves the stored picks unchanged.
        click(startPicker(PictureSelectorActivity.TYPE_NORMAL, -1, 1).findViewById(R.id.btn_cancel));
        assertEquals("p3.jpg/p1.jpg", stored("picks_"));

        activity = startPicker(PictureSelectorActivity.TYPE_NORMAL, -1, 2);
        // Even after a tap on cell 2, one-key selection stores all three pictures in added order.
        click(activity.findViewById(R.id.btn_auto_select));
        click(activity.findViewById(R.id.btn_ok));
        assertEquals("p1.jpg/p2.jpg/p3.jpg", stored("picks_"));
    }

    @Test
    public void planAndCompositionTapsCloseAtOnce() throws Exception {
        Label label = new Label();
        // Inserting gives the label its generated id, which is used below as the locationId.
        MyAppclication.getInstance().getDaoSession().getLabelDao().insert(label);
        Activity activity = startPicker(PictureSelectorActivity.TYPE_PLAN, -1, 1);
        // Plan mode hides OK and finishes on the first tap, storing that picture as the plan.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_ok).getVisibility());
        assertTrue(activity.isFinishing());
        // Composition mode writes the tapped picture's name into the label with this id, which is
        // the same object the test holds, and puts its type in the result.
        activity = startPicker(PictureSelectorActivity.TYPE_COMPOSITION, label.getId(), 0);

        assertEquals(PictureSelectorActivity.TYPE_COMPOSITION, shadowOf(activity).getResultIntent().getIntExtra("type", -1));
        assertEquals("p2.jpg", stored("plan_"));
        assertEquals("p1.jpg", label.getImageName());
    }
}
