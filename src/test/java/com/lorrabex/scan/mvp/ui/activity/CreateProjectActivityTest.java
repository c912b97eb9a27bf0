/*
 * Drives CreateProjectActivity under Robolectric in its create and edit modes. It checks what the
 * screen shows and what ends up in the server's JSON data and in the local WorkerDao table. Most
 * tests sign in and launch the screen through start with a bundle that describes project 1. They
 * then feed a location reading through locate, click views, and assert on text found by shows. The
 * controller and activity fields carry the screen from start to the helpers and to close, which
 * runs after every test.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.R;
import com.lorrabex.scan.greendao.WorkerDao;
import com.lorrabex.scan.greendao.entity.ProjectWorker;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** On a phone-sized screen, so the member grid gets room. */
@Config(qualifiers = "w360dp-h640dp")
public class CreateProjectActivityTest extends AppTestBase {

    private ActivityController<CreateProjectActivity> controller;
    private CreateProjectActivity activity;

    @After
    public void close() {
        // Takes the activity through its remaining lifecycle steps so nothing from one test
        // carries into the next.
        controller.close();
    }

    /**
     * Signs in with the given phone and the shared password, then launches the screen with its
     * extras nested under the "bundle" key. In these tests type is "create" or "edit", and the
     * remaining values describe project 1 as created by user 1.
     */
    private void start(String phone, String type) {
        signIn(phone, "123456");
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("projectName", "示例楼盘");
        bundle.putString("companyName", "示例影像公司");
        bundle.putLong("projectId", 1);
        bundle.putString("location", "示例市示例路1号");
        // The edit test formats this same millisecond value with the default time zone, so its
        // expected clock text follows the JVM's zone.
        bundle.putLong("createTime", 1700000000000L);
        bundle.putLong("createUserId", 1);
        bundle.putString("createUserName", "张三");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateProjectActivity.class).putExtra("bundle", bundle);
        // setup() takes the activity through create, start and resume before any view is read.
        controller = Robolectric.buildActivity(CreateProjectActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    /** The device reports a fix whose address the geocoder knows. */
    private void locate(String address) {
        // Primes the Geocoder held by the presenter with a single result, then pushes a GPS
        // reading through the shadow LocationManager. Whatever address the presenter looks up for
        // that reading is therefore the given line.
        Address result = new Address(Locale.CHINA);
        result.setAddressLine(0, address);
        // Reaches private fields by name through reflection, so renaming mPresenter or mGeocoder
        // breaks this helper at run time, not at compile time.
        Object presenter = ReflectionHelpers.getField(activity, "mPresenter");
        shadowOf((Geocoder) ReflectionHelpers.getField(presenter, "mGeocoder")).setFromLocation(Collections.singletonList(result));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.25);
        location.setLongitude(120.16);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        idle();
    }

    /**
     * Stores project 1's member rows locally. User id 1 gets the creator's name and any other id
     * gets the second name, so saveLocalMembers(1, 2) writes two rows.
     */
    private void saveLocalMembers(long... userIds) {
        List<ProjectWorker> workers = new ArrayList<>();
        for (long userId : userIds) {
            workers.add(new ProjectWorker(null, 1, userId, userId == 1 ? "张三" : "李四"));
        }
        new WorkerDao().saveWorkers(1, workers);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * getChildAt indexes the laid-out child views, not adapter positions, so it only matches a
     * position while the grid is unscrolled. It returns null for a position that has no child.
     */
    private View gridItem(int position) {
        RecyclerView grid = activity.findViewById(R.id.member_recycler);
        return grid.getChildAt(position);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the string exactly.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // The instanceof check in the loop condition ends the loop at once for leaf views, which
        // have no children to search.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Idles first so posted view changes land, then searches only the activity's own window. Text
     * shown in a separate window, such as a toast or a dialog, is not found.
     */
    private void assertShown(String message) {
        idle();
        assertTrue(shows(activity.getWindow().getDecorView(), message));
    }

    /**
     * Index 0 is the project the server starts with. The emptyNameIsRefusedByTheServer test sees
     * exactly one entry before any create, so the first project created here is at index 1.
     */
    private JsonObject project(int index) {
        return server.data().getAsJsonArray("companyProjects").get(index).getAsJsonObject();
    }

    /**
     * Compared with the server's workers field through JsonArray.equals, which compares element by
     * element, so the order of ids matters.
     */
    private static JsonArray ids(long... userIds) {
        JsonArray array = new JsonArray();
        for (long userId : userIds) {
            array.add(userId);
        }
        return array;
    }

    @Test
    public void createShowsClockCreatorCompanyLocationAndCreatesTheProject() {
        start("13800000001", "create");
        locate("示例市示例路8号");

        assertEquals("创建项目", activity.getTitle().toString());
        // The clock shows the current time, so only its yyyy/MM/dd HH:mm:ss shape is checked.
        assertTrue(text(R.id.tv_time).matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals("张三", text(R.id.create_name));
        assertEquals("示例影像公司", text(R.id.company_name));
        assertEquals("示例市示例路8号", text(R.id.tv_location));
        assertEquals("创建", text(R.id.ok_button));
        // The second member is already listed in loop_recycler before any member editing.
        assertTrue(shows(activity.findViewById(R.id.loop_recycler), "李四"));

        ((TextView) activity.findViewById(R.id.et_project_name)).setText(" 新\n楼盘 ");
        click(activity.findViewById(R.id.ok_button));

        // The screen finishes with result code 30 after a create; the edit tests below see the
        // same 30 after leaving with back.
        assertEquals(30, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        JsonObject created = project(1);
        assertEquals("新楼盘", created.get("projectName").getAsString());
        assertEquals("示例市示例路8号", created.get("location").getAsString());
        assertEquals(ids(1, 2), created.get("workers"));
        // The new project gets id 2, after the starting project 1, and both members are stored
        // locally under that id.
        assertEquals(2, new WorkerDao().getWorkersByProjectId(2).size());
    }

    /**
     * No sign-in happens here, so there is no stored user. The screen finishes during setup and
     * leaves its message in the latest toast.
     */
    @Test
    public void withoutTheStoredUserTheScreenCloses() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "create");
        controller = Robolectric.buildActivity(CreateProjectActivity.class, new Intent().putExtra("bundle", bundle)).setup();

        assertTrue(controller.get().isFinishing());
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyNameIsRefusedByTheServer() {
        start("13800000001", "create");

        // The name field is still empty. The message appears in the window, the screen stays open,
        // and the server still holds only its starting project.
        click(activity.findViewById(R.id.ok_button));

        assertShown("请输入项目名称");
        assertFalse(activity.isFinishing());
        assertEquals(1, server.data().getAsJsonArray("companyProjects").size());
    }

    @Test
    public void editShowsTheBundleAndRefusesANonCreatorWhoIsNoMember() {
        // Only user 1 is stored as a member, while the signed-in phone belongs to another user, so
        // that user is neither creator nor member.
        saveLocalMembers(1);
        start("13800000002", "edit");

        assertEquals("编辑项目", activity.getTitle().toString());
        assertEquals("示例楼盘", text(R.id.et_project_name));
        // In edit mode the name comes from the bundle and the field cannot be changed.
        assertFalse(activity.findViewById(R.id.et_project_name).isEnabled());
        assertEquals("示例市示例路1号", text(R.id.tv_location));
        assertEquals(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA).format(new Date(1700000000000L)), text(R.id.tv_time));
        assertEquals("张三", text(R.id.create_name));
        assertEquals("保存", text(R.id.ok_button));

        // Member editing is refused for anyone but the creator, and the button keeps its save
        // label.
        click(activity.findViewById(R.id.edit_member));
        assertShown("只有项目创建者可以编辑成员");
        assertEquals("保存", text(R.id.ok_button));

        // Saving is refused as well, and the server project keeps its name.
        click(activity.findViewById(R.id.ok_button));
        assertShown("您不是该项目的成员，无法保存");
        assertEquals("示例楼盘", project(0).get("projectName").getAsString());
    }

    @Test
    public void aMemberWhoIsNotTheCreatorSavesAndLeavesWithResult30() {
        // Makes both users members on the server and locally, so the signed-in user may save.
        project(0).add("workers", ids(1, 2));
        saveLocalMembers(1, 2);
        start("13800000002", "edit");
        // Tapping the location starts a new lookup, so the next reading replaces the address from
        // the bundle.
        click(activity.findViewById(R.id.tv_location));
        locate("示例市示例路9号");

        click(activity.findViewById(R.id.ok_button));

        assertShown("保存成功");
        assertEquals("示例市示例路9号", project(0).get("location").getAsString());
        // Result 30 is only checked after back is pressed, following a successful save.
        activity.onBackPressed();
        assertEquals(30, shadowOf(activity).getResultCode());
    }

    @Test
    public void creatorEditsMembersAndTheyAreSavedAndShown() {
        saveLocalMembers(1);
        start("13800000001", "edit");
        // Grid position 0 is the stored member and shows as selected; position 1 is not stored and
        // is not selected.
        assertTrue(gridItem(0).isSelected());
        assertFalse(gridItem(1).isSelected());

        click(activity.findViewById(R.id.edit_member));
        // Member-edit mode relabels the button to confirm and hides loop_recycler until the edit
        // ends.
        assertEquals("确定", text(R.id.ok_button));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.loop_recycler).getVisibility());
        // Tapping position 1 toggles it on, and confirming sends members 1 and 2 to the server.
        click(gridItem(1));
        click(activity.findViewById(R.id.ok_button));

        assertShown("修改成功");
        assertEquals(ids(1, 2), project(0).get("workers"));
        assertEquals(2, new WorkerDao().getWorkersByProjectId(1).size());
        assertTrue(gridItem(1).isSelected());
        assertEquals("保存", text(R.id.ok_button));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loop_recycler).getVisibility());
        activity.onBackPressed();
        assertEquals(30, shadowOf(activity).getResultCode());
    }

    @Test
    public void whileCreatingTheChoiceIsDroppedOnCancelAndAppliedOnConfirm() {
        // In create mode both members start selected. That is why the first test's project was
        // created with workers 1 and 2.
        start("13800000001", "create");

        click(activity.findViewById(R.id.edit_member));
        // The tap toggles the selection off, as the next assertion shows.
        click(gridItem(1));
        assertFalse(gridItem(1).isSelected());
        // Cancel restores the selection from before the edit and leaves the screen open.
        click(activity.findViewById(R.id.cancel_button));
        assertTrue(gridItem(1).isSelected());
        assertFalse(activity.isFinishing());

        click(activity.findViewById(R.id.edit_member));
        click(gridItem(1));
        // Confirm keeps the toggled-off state and returns the button to its create label, so the
        // created project lists only user 1.
        click(activity.findViewById(R.id.ok_button));
        assertFalse(gridItem(1).isSelected());
        assertEquals("创建", text(R.id.ok_button));

        ((TextView) activity.findViewById(R.id.et_project_name)).setText("新楼盘");
        click(activity.findViewById(R.id.ok_button));
        assertEquals(ids(1), project(1).get("workers"));
    }

    @Test
    public void tappingTheLocationLocatesAgain() {
        start("13800000001", "create");
        locate("示例市示例路8号");

        // The tap clears the address until the next reading arrives.
        click(activity.findViewById(R.id.tv_location));
        assertEquals("", text(R.id.tv_location));
        locate("示例市示例路9号");

        assertEquals("示例市示例路9号", text(R.id.tv_location));
    }
}
