package com.lorrabex.scan.factory;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorrabex.scan.R;
import com.lorrabex.scan.mvp.ui.activity.FactoryProjectSettingActivity;
import com.lorrabex.scan.mvp.ui.activity.ProjectEditTagsActivity;
import com.lorrabex.scan.mvp.ui.activity.SceneCorrelationActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FactoryProjectSettingTest extends FactoryTestBase {

    private static Activity start() {
        signIn("13800000001", "123456");
        Activity activity = Robolectric.buildActivity(FactoryProjectSettingActivity.class,
                new Intent().putExtra("projectId", saveProject5001())).setup().get();
        idle();
        return activity;
    }

    private static void input(Activity activity, int row, String text) {
        click(activity.findViewById(row));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(text);
        View ok = dialog.getActionButton(DialogAction.POSITIVE);
        assertTrue("a user can tap OK", ok.isEnabled());
        click(ok);
    }

    @Test
    public void settingsChangeOnScreenAndOnServer() {
        Activity activity = start();
        input(activity, R.id.ll_project_description, "南北通透");
        click(activity.findViewById(R.id.switch_project_online));
        click(activity.findViewById(R.id.ll_background_music));
        RecyclerView songs = activity.findViewById(R.id.recyclerView);
        assertEquals(4, songs.getAdapter().getItemCount());
        click(songs.findViewHolderForAdapterPosition(1).itemView);
        activity.onBackPressed();

        assertEquals("南北通透", text(activity, R.id.tv_project_description));
        assertEquals("夏夜微风", text(activity, R.id.tv_background_music));
        assertEquals("南北通透", project5001().get("projectDescription").getAsString());
        assertTrue(project5001().get("isOnline").getAsBoolean());
        assertEquals(2, project5001().get("bgmUid").getAsLong());
    }

    @Test
    public void phoneTakesElevenDigitsOrNone() {
        Activity activity = start();
        input(activity, R.id.ll_phone_num, "1370000111");
        assertEquals(activity.getString(R.string.edit_error), snackbar(activity));
        input(activity, R.id.ll_phone_num, "13700001111");
        assertEquals("13700001111", text(activity, R.id.tv_phone_num));
        input(activity, R.id.ll_phone_num, "");

        assertEquals("", text(activity, R.id.tv_phone_num));
        assertEquals("", project5001().get("phoneNum").getAsString());
    }

    @Test
    public void refusedSwitchGoesBack() {
        Activity activity = start();
        server.data().getAsJsonArray("factoryProjects").remove(0);
        click(activity.findViewById(R.id.switch_project_opened));

        assertFalse(((Switch) activity.findViewById(R.id.switch_project_opened)).isChecked());
        assertEquals("项目不存在", snackbar(activity));
    }

    @Test
    public void tagsAndScenesAreKeptOnServer() {
        Activity activity = start();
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
        idle();
        ListView list = scenes.findViewById(R.id.lv_scenes);
        assertEquals(2, list.getCount());
        assertTrue(list.isItemChecked(0));
        list.setItemChecked(1, true);
        click(scenes.findViewById(R.id.tv_save));
        assertEquals("[5002,5003]", project5001().get("sceneUids").toString());
    }
}
