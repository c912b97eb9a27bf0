/*
 * Tests the unassigned and assigned order detail screens and the navigation screen under
 * Robolectric, against the test server's shootingOrders array. Each test signs in first, and
 * start() opens a screen with the order id as a long "id" extra, then idles so the detail request
 * has answered. Tests edit order(id) before start to shape what loads, or after it so the server
 * differs from the screen, as for a refresh or a grab already taken.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.R;
import com.lorrabex.scan.event.UnassignedOrdersUpdateEvent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailActivityTest extends AppTestBase {

    /**
     * Filled by the bus handler below; JUnit builds a new test instance per method, so the list
     * starts empty in each test.
     */
    private final List<Object> mEvents = new ArrayList<>();

    @Subscriber
    private void onUnassignedOrdersUpdate(UnassignedOrdersUpdateEvent event) {
        mEvents.add(event);
    }

    @Before
    public void signInFirst() {
        signIn("13800000001", "123456");
    }

    private static Activity start(Class<? extends Activity> screen, long id) {
        // The id parameter is a long, so the extra is stored as a long even for literals such as
        // 1.
        Activity activity = Robolectric.buildActivity(screen, new Intent().putExtra("id", id)).setup().get();
        idle();
        return activity;
    }

    private static JsonObject order(int id) {
        // Ids map to positions as id - 1, so order 1 is element 0; the object returned lives in
        // the server data, and editing it changes later responses.
        return server.data().getAsJsonArray("shootingOrders").get(id - 1).getAsJsonObject();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void unassignedDetailShowsTheOrderAndRefreshes() {
        Activity activity = start(OrderDetailUnassignedActivity.class, 1);

        assertEquals("待接单", text(activity, R.id.tv_order_info_state));
        assertEquals("SO202601150001", text(activity, R.id.tv_order_info_num));
        assertEquals("上海市浦东新区世纪大道100号", text(activity, R.id.tv_order_info_address));
        assertEquals("2026-01-15 10:30", text(activity, R.id.tv_order_info_create_time));
        assertEquals(View.VISIBLE, visibility(activity, R.id.iv_navigation));
        assertEquals(View.VISIBLE, visibility(activity, R.id.iv_grab));

        order(1).getAsJsonObject("demandSummary").addProperty("demandDesc", "改为四室两厅");
        // The listener is read from the private mListener field and called directly, the same call
        // a pull gesture makes; idle() then lets the reload finish.
        SwipeRefreshLayout.OnRefreshListener pull = ReflectionHelpers.getField(activity.findViewById(R.id.refreshLayout), "mListener");
        pull.onRefresh();
        idle();
        assertEquals("改为四室两厅", text(activity, R.id.tv_order_info_desc));
    }

    @Test
    public void grabAssignsTheOrderAndPostsTheEvent() {
        Activity activity = start(OrderDetailUnassignedActivity.class, 1);
        // Registered only around the click so events from loading are not counted, and
        // unregistered in finally so a failure cannot leave this instance on the shared bus.
        EventBus.getDefault().register(this);
        try {
            click(activity.findViewById(R.id.iv_grab));
        } finally {
            EventBus.getDefault().unregister(this);
        }

        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, mEvents.size());
        // One update event arrived, and the server now records user 1 as the order's owner.
        assertEquals(1, order(1).get("userId").getAsLong());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grabOfAnOrderTakenMeanwhileIsRefused() {
        Activity activity = start(OrderDetailUnassignedActivity.class, 1);
        // Taken by user 2 after the screen loaded, so the screen still offers the grab but the
        // server refuses it and the owner stays 2.
        order(1).addProperty("userId", 2);

        click(activity.findViewById(R.id.iv_grab));

        assertEquals("该订单已被抢", ShadowToast.getTextOfLatestToast());
        assertEquals(2, order(1).get("userId").getAsLong());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void copyPutsTheOrderNumberOnTheClipboardOnBothScreens() {
        Activity unassigned = start(OrderDetailUnassignedActivity.class, 1);
        // Both screens are checked against this one clipboard manager, so the second copy must
        // replace the first clip.
        ClipboardManager clipboard = (ClipboardManager) unassigned.getSystemService(Context.CLIPBOARD_SERVICE);
        click(unassigned.findViewById(R.id.tv_order_info_num_copy));
        assertEquals("SO202601150001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        click(start(OrderDetailAssignedActivity.class, 2).findViewById(R.id.tv_order_info_num_copy));
        assertEquals("SO202601120002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void navigationHandsTheDestinationToAMapApp() {
        Activity activity = start(OrderDetailUnassignedActivity.class, 1);
        click(activity.findViewById(R.id.ll_order_info_address));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), started.getComponent().getClassName());

        // Built from the captured intent, so its extras are the ones the detail screen put in.
        Activity navigation = Robolectric.buildActivity(NavigationActivity.class, started).setup().get();
        assertEquals("世纪大厦", text(navigation, R.id.tv_poi_name));
        assertEquals("上海市浦东新区世纪大道100号", text(navigation, R.id.tv_address));
        click(navigation.findViewById(R.id.btn_navigate));
        Intent map = shadowOf(navigation).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // A geo URI at latitude 31.23 and longitude 121.5, whose q part repeats the coordinates
        // before a label in parentheses; the data string is the failure message.
        assertTrue(map.getDataString(), map.getDataString().startsWith("geo:31.23,121.5?q=31.23,121.5("));
    }

    @Test
    public void assignedDetailShowsRejectionTipsDeliverablesAndIncomes() {
        // Order 2 is rejected: tips show, its two deliverables can be committed and no income is
        // shown.
        Activity rejected = start(OrderDetailAssignedActivity.class, 2);
        assertEquals("已驳回", text(rejected, R.id.tv_order_info_state));
        LinearLayout tips = rejected.findViewById(R.id.ll_rejection_tips);
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals("客厅全景模糊，请重新拍摄", ((TextView) tips.getChildAt(0)).getText().toString());
        assertEquals("2", text(rejected, R.id.tv_deliveries_count));
        assertEquals(View.VISIBLE, visibility(rejected, R.id.rl_deliveries_commit));
        assertEquals(View.GONE, visibility(rejected, R.id.ll_income));

        // Order 3 is finished: tips, commit and navigation are hidden, and two income rows show,
        // the first at 120.00 and the total at 150.00.
        Activity finished = start(OrderDetailAssignedActivity.class, 3);
        assertEquals(View.GONE, visibility(finished, R.id.ll_rejection_tips));
        assertEquals(View.GONE, visibility(finished, R.id.rl_deliveries_commit));
        assertEquals(View.GONE, visibility(finished, R.id.iv_navigation));
        LinearLayout incomes = finished.findViewById(R.id.ll_income_container);
        assertEquals(2, incomes.getChildCount());
        assertEquals("拍摄收入：120.00元", ((TextView) incomes.getChildAt(0)).getText().toString());
        assertEquals("合计：150.00元", text(finished, R.id.tv_income_total));
        click(finished.findViewById(R.id.tv_deliveries_check));
        assertEquals("办公区全景", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void commitSendsTheDeliverablesForReview() {
        Activity activity = start(OrderDetailAssignedActivity.class, 2);

        click(activity.findViewById(R.id.rl_deliveries_commit));

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Commit moves order 2 to state 2 in the server data, and the screen shows the new state
        // without reopening.
        assertEquals(2, order(2).get("state").getAsInt());
        assertEquals("待审核", text(activity, R.id.tv_order_info_state));
        assertEquals(View.GONE, visibility(activity, R.id.rl_deliveries_commit));
        assertEquals(View.VISIBLE, visibility(activity, R.id.tv_deliveries_check));
    }

    @Test
    public void commitWithoutDeliverablesIsRefused() {
        // An empty works array, set before start, leaves the order with no deliverables; after the
        // refusal the state text stays rejected.
        order(2).add("works", new JsonArray());
        Activity activity = start(OrderDetailAssignedActivity.class, 2);

        click(activity.findViewById(R.id.rl_deliveries_commit));

        assertEquals("请先添加交付物", ShadowToast.getTextOfLatestToast());
        assertEquals("已驳回", text(activity, R.id.tv_order_info_state));
    }
}
