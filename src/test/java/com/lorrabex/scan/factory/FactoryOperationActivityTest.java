/*
 * Exercises the factory plan screen on a project saved in the local database, with a plan image
 * and one picture in its folder. Helpers open the screen, pick pictures through the picker screen,
 * send multi-pointer touches at offsets from the plan view's centre, and read the colour drawn
 * there. Each step is therefore checked by what the view paints, and labels are also read back
 * from the DAO. The tests cover moving and restoring labels, linking pictures, upload and
 * deletion, labels without ids, and a two-finger twist.
 */
package com.lorrabex.scan.factory;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalnevo.bean.ImageRow;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;
import com.lorrabex.scan.greendao.FactoryProjectDb;
import com.lorrabex.scan.greendao.entity.FactoryProject;
import com.lorrabex.scan.greendao.entity.Label;
import com.lorrabex.scan.mvp.model.entity.DeviceInfo;
import com.lorrabex.scan.mvp.ui.activity.FactoryOperationActivity;
import com.lorrabex.scan.mvp.ui.activity.FactoryProjectSettingActivity;
import com.lorrabex.scan.mvp.ui.activity.PictureSelectorActivity;
import com.lorrabex.scan.utils.DeviceStateManager;
import com.lorrabex.scan.utils.DeviceUtils;
import com.lorrabex.scan.widget.PlanOperationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FactoryOperationActivityTest extends AppTestBase {

    /**
     * Colours expected at a sampled pixel: the plan fill, a label after the screen reopens, and a
     * label just added.
     */
    private static final int PLAN = Color.GREEN, LABEL = Color.LTGRAY, CHECKED = Color.RED;
    /**
     * Stays 0 until open first saves the project, so the row and files are made once per test
     * instance, which means once per test method.
     */
    private long mProjectId;

    /** Opens the screen on project 7001, made on first use with a green plan and then p1.jpg in its folder. */
    private Activity open() throws Exception {
        if (mProjectId == 0) {
            FactoryProject project = new FactoryProject();
            project.setUid(7001L);
            project.setProjectName("新厂房");
            mProjectId = new FactoryProjectDb().saveProject(project);
            File folder = ImageRow.folder(7001L);
            folder.mkdirs();
            Bitmap plan = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            plan.eraseColor(PLAN);
            try (FileOutputStream out = new FileOutputStream(new File(folder, "plan.png"))) {
                plan.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Gives plan.png a modification time of 1,000,000 ms so that it is older than p1.jpg,
            // which is created with the current time; the tests expect picker index 0 to be the
            // plan.
            new File(folder, "plan.png").setLastModified(1000000L);
            new File(folder, "p1.jpg").createNewFile();
        }
        Activity activity = Robolectric.buildActivity(FactoryOperationActivity.class, new Intent().putExtra("projectId", mProjectId)).setup().get();
        // Runs work that setup posted to the main looper before a test samples pixels.
        idle();
        return activity;
    }

    /** Chooses the picture at index in the picker that the button opens. */
    private static void pick(Activity activity, int button, int index, boolean confirm) {
        click(activity.findViewById(button));
        // The click started the picker for a result; its intent builds the picker, and the
        // picker's result code and intent are handed back through receiveResult, as the system
        // would do.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(PictureSelectorActivity.class, started.intent).setup().get();
        click(((RecyclerView) picker.findViewById(R.id.selectorRecyclerView)).findViewHolderForAdapterPosition(index).itemView);
        // Some picker modes return on the cell tap alone; the others need OK, which confirm
        // selects.
        if (confirm) {
            click(picker.findViewById(R.id.btn_ok));
        }
        shadowOf(activity).receiveResult(started.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    private static View plan(Activity activity) {
        return activity.findViewById(R.id.picture_operation_view);
    }

    /** Draws the plan view, as the screen does after each change, and reads it dx, dy from its centre. */
    private static int pixel(Activity activity, int dx, int dy) {
        View view = plan(activity);
        // Draws the view into a fresh bitmap and samples (width/2+dx, height/2+dy); for example,
        // dx = 100 on a view 600 px wide reads column 400.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2 + dx, view.getHeight() / 2 + dy);
    }

    /** Sends a touch with one pointer per x, y pair, at offsets from the plan view's centre. */
    private static void touch(Activity activity, int action, float... xy) {
        View view = plan(activity);
        // Makes one pointer per x, y pair, so an odd-length array drops its last value; pointer
        // ids are 0, 1 and so on, in argument order.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = view.getWidth() / 2f + xy[2 * i];
            coords[i].y = view.getHeight() / 2f + xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now, x and y precision are 1, and the other fields are
        // 0; the event goes through the view's normal touch dispatch.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        idle();
    }

    private static void tapLabel(Activity activity) {
        // Renders the view once before the tap, as pixel does after each change on the screen; the
        // colour it returns is not used.
        pixel(activity, 0, 0);
        touch(activity, MotionEvent.ACTION_DOWN, 0, 0);
        touch(activity, MotionEvent.ACTION_UP, 0, 0);
    }

    private static void addLabel(Activity activity) {
        click(activity.findViewById(R.id.btn_label_add));
        // Renders the view between the add and OK; the colour it returns is ignored.
        pixel(activity, 0, 0);
        click(activity.findViewById(R.id.btn_ok));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads every label row straight from the DAO, so the counts include labels of any project.
     */
    private static List<Label> labels() {
        return MyAppclication.getInstance().getDaoSession().getLabelDao().loadAll();
    }

    @Test
    public void planAndLabelsAreKeptMovedAndRestored() throws Exception {
        Activity activity = open();
        pick(activity, R.id.btn_link_map, 0, false);
        assertEquals(PLAN, pixel(activity, 0, 0));
        // A label added at the centre is painted in the checked colour over the plan.
        addLabel(activity);
        assertEquals(CHECKED, pixel(activity, 0, 0));

        // Reopening shows the stored label in the label colour, so the add was saved.
        activity = open();
        assertEquals(LABEL, pixel(activity, 0, 0));
        tapLabel(activity);
        click(activity.findViewById(R.id.btn_label_select));
        // Drags the selected label 100 px to the right, which leaves the plan visible at the
        // centre.
        touch(activity, MotionEvent.ACTION_DOWN, 0, 0);
        touch(activity, MotionEvent.ACTION_MOVE, 100, 0);
        touch(activity, MotionEvent.ACTION_UP, 100, 0);
        assertEquals(PLAN, pixel(activity, 0, 0));
        // OK keeps the move, so the next open finds the label at +100.
        click(activity.findViewById(R.id.btn_ok));

        activity = open();
        assertEquals(PLAN, pixel(activity, 0, 0));
        assertEquals(LABEL, pixel(activity, 100, 0));
        touch(activity, MotionEvent.ACTION_DOWN, 100, 0);
        touch(activity, MotionEvent.ACTION_UP, 100, 0);
        click(activity.findViewById(R.id.btn_label_select));
        touch(activity, MotionEvent.ACTION_DOWN, 100, 0);
        // While the label is dragged back to the centre, blue is drawn there; cancel then puts the
        // label back at +100 and leaves a single label row.
        touch(activity, MotionEvent.ACTION_MOVE, 0, 0);
        assertEquals(Color.BLUE, pixel(activity, 0, 0));
        click(activity.findViewById(R.id.btn_cancel));
        assertEquals(PLAN, pixel(activity, 0, 0));
        assertEquals(CHECKED, pixel(activity, 100, 0));
        assertEquals(1, labels().size());
    }

    @Test
    public void picturesAreLinkedLabelsDeletedAndTheProjectUploaded() throws Exception {
        // Signs in first and stores a Bluetooth device, whose MAC the screen then shows in its
        // Bluetooth state.
        signIn("13800000001", "123456");
        DeviceInfo bluetooth = new DeviceInfo();
        bluetooth.mac = "00:11:22:33:44:55";
        DeviceUtils.getInstance().saveBluetoothDevice(bluetooth);
        Activity activity = open();
        assertEquals("相机未连接", text(activity, R.id.tv_theta_state));
        assertEquals("蓝牙设备 00:11:22:33:44:55", text(activity, R.id.tv_bluetooth_state));
        // The camera state is connected only during the tap and is cleared before the check, so
        // the text must have been set when the tap was handled.
        DeviceStateManager.getInstance().setThetaConnected(true);
        click(activity.findViewById(R.id.btn_theta));
        DeviceStateManager.getInstance().clearThetaConnectState();
        assertEquals("相机已连接", text(activity, R.id.tv_theta_state));

        pick(activity, R.id.btn_link_map, 0, false);
        addLabel(activity);
        // Index 1 is p1.jpg, since index 0 is the plan, and this pick is confirmed with OK.
        pick(activity, R.id.btn_import_pictures, 1, true);
        click(((RecyclerView) activity.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView);
        click(activity.findViewById(R.id.btn_link_mark));
        assertEquals("p1.jpg", text(activity, R.id.tv_working_img));
        assertEquals("p1.jpg", labels().get(0).getImageName());

        click(activity.findViewById(R.id.btn_upload));
        // The fifth factoryProjects entry on the server is the one the upload is expected to have
        // written.
        JsonObject uploaded = server.data().getAsJsonArray("factoryProjects").get(4).getAsJsonObject();
        assertEquals("新厂房", uploaded.get("projectName").getAsString());
        assertEquals("plan.png", uploaded.get("plan").getAsString());
        assertEquals("p1.jpg", uploaded.getAsJsonArray("labels").get(0).getAsJsonObject().get("imageName").getAsString());

        click(activity.findViewById(R.id.btn_project_setting));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(FactoryProjectSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(mProjectId, settings.getLongExtra("projectId", 0));

        activity = open();
        assertEquals(Color.BLUE, pixel(activity, 0, 0));
        touch(activity, MotionEvent.ACTION_DOWN, 0, 0);
        // Holding the touch for a second makes a long press, which opens the confirmation dialog
        // whose confirm deletes the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals(PLAN, pixel(activity, 0, 0));
        assertEquals(0, labels().size());
    }

    /** A label that the listener gave no id is passed over when a label is long pressed, deleted or moved by id. */
    @Test
    public void aLabelWithoutIdIsPassedOver() throws Exception {
        Activity activity = open();
        pick(activity, R.id.btn_link_map, 0, false);
        PlanOperationView view = (PlanOperationView) plan(activity);
        view.setLabelChangedListener(new PlanOperationView.OnLabelChangedListener() {
            public long onLabelAdded(Label label) {
                // Returning Long.MAX_VALUE gives the label an id that a lookup by 1 never matches;
                // the asserts then check that deleteLabel(1) returns true, that the move start
                // returns false, and that the label is still drawn.
                return Long.MAX_VALUE;
            }

            public void onLabelDataChanged(Label label) {
            }
        });
        addLabel(activity);
        touch(activity, MotionEvent.ACTION_DOWN, 0, 0);
        // Holding for a second makes a long press on the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertTrue(view.deleteLabel(1));
        assertFalse(view.changeLabelPositionStart(1));
        assertEquals(LABEL, pixel(activity, 0, 0));
    }

    /** A twist with the fingers level (finger 0 on the left) crosses ±π; a label added after a move is a new one. */
    @Test
    public void twistAcrossPiTurnsTheRightWayAndAnAddAfterAMoveIsNew() throws Exception {
        Activity activity = open();
        pick(activity, R.id.btn_link_map, 0, false);
        addLabel(activity);
        click(activity.findViewById(R.id.btn_label_select));
        touch(activity, MotionEvent.ACTION_DOWN, -50, 0);
        // The second finger goes down at +50 on the same horizontal line; its pointer index is
        // packed into the action with ACTION_POINTER_INDEX_SHIFT.
        touch(activity, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, -50, 0, 50, 0);
        // Finger 1 moves 5 px down. Measured with atan2 from finger 1 to finger 0, the angle goes
        // from π to about −π+0.05; taken the short way the turn is 0.05 rad, which is atan(5/100)
        // = 2.862°, the value asserted below.
        touch(activity, MotionEvent.ACTION_MOVE, -50, 0, 50, 5);
        touch(activity, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, -50, 0, 50, 5);
        touch(activity, MotionEvent.ACTION_UP, -50, 0);
        pixel(activity, 0, 0);
        click(activity.findViewById(R.id.btn_ok));
        // An add after the confirmed move must create a new label, so two rows exist.
        addLabel(activity);

        assertEquals(2, labels().size());
        // The first row is the twisted label, checked to within 0.01.
        assertEquals(2.862, labels().get(0).getDegrees(), 0.01);
    }
}
