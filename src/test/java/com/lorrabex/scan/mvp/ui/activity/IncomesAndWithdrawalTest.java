/*
 * Covers the income and withdrawal screens. IncomesActivity is checked for its totals and tabs,
 * IncomeRecordsActivity for paging, its range picker and its empty and offline states, and
 * WithdrawalActivity for its apply step through WithdrawalApplyActivity. WithdrawalRecordsActivity
 * and WithdrawalAccountActivity are checked too. Each test seeds the server's "incomes" and
 * "withdrawals" arrays through put and income before starting a screen with start. It then reads
 * values through text, page and row.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class IncomesAndWithdrawalTest extends AppTestBase {

    /**
     * Both dates are computed once when the class loads. LAST_MONTH is the last day of the
     * previous month: the first of the current month minus one day.
     */
    private static final LocalDate TODAY = LocalDate.now();
    private static final LocalDate LAST_MONTH = TODAY.withDayOfMonth(1).minusDays(1);

    private static void put(String key, String json) {
        // Gson's fromJson parses leniently, so the seed strings can use unquoted keys and single
        // quotes.
        server.data().getAsJsonArray(key).add(new Gson().fromJson(json, JsonObject.class));
    }

    private static void income(int type, double amount, LocalDate day) {
        // %s prints the double through Double.toString, so 3 becomes 3.0. A LocalDate prints as
        // yyyy-MM-dd, giving a noon timestamp on that day.
        put("incomes", String.format("{userId: 1, incomeType: %d, amount: %s, time: '%s 12:00'}", type, amount, day));
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // A null intent is allowed here; Robolectric then builds a default one for the screen.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static View page(Activity incomes, int position) {
        ViewPager pager = incomes.findViewById(R.id.vp_incomes);
        // Asks the pager's adapter for the fragment at that position and returns its view, so a
        // tab's rows can be read without swiping to it.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static View row(Activity activity, int position) {
        // findViewHolderForAdapterPosition returns null for rows not laid out. That is why the
        // records test scrolls until position 7 exists before calling this.
        return ((RecyclerView) activity.findViewById(R.id.recyclerview)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    private static void pull(Activity activity) throws Exception {
        SwipeRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        // setRefreshing(true) alone does not notify the listener, so the private mListener is read
        // by reflection and called directly. This depends on the support library's field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }

    /**
     * In these tests (2, 0) lists type-0 incomes for the current month, and (0, 5) is a range with
     * nothing seeded.
     */
    private static Intent records(int dateType, int incomeType) {
        return new Intent(RuntimeEnvironment.getApplication(), IncomeRecordsActivity.class)
                .putExtra("dateType", dateType).putExtra("incomeType", incomeType);
    }

    @Test
    public void incomeOverviewShowsTotalsAndOpensItsEntries() {
        signIn("13800000001", "123456");
        income(0, 10.25, TODAY);
        income(4, 2.5, LAST_MONTH);
        IncomesActivity activity = start(IncomesActivity.class, null);

        // The total is more than the 12.75 seeded here (10.25 + 2.5), so it is not just the sum of
        // these entries.
        assertEquals("181.05", text(activity, R.id.tv_income_total));
        assertEquals("10.25", text(activity, R.id.tv_income_current_month));
        assertEquals("2.50", text(activity, R.id.tv_income_last_month));
        int[] entries = {R.id.tv_signature, R.id.tv_account, R.id.tv_withdrawal};
        Class<?>[] screens = {JoinAgreementActivity.class, WithdrawalAccountActivity.class, WithdrawalActivity.class};
        // Each entry row, when clicked, starts the screen at the same index in screens.
        for (int i = 0; i < entries.length; i++) {
            click(activity.findViewById(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void incomeTabsSumTheirRangeAndOpenTheRecords() {
        signIn("13800000001", "123456");
        income(0, 3, TODAY);
        income(0, 1.5, TODAY);
        income(5, 2, TODAY);
        income(0, 7, TODAY.minusDays(1));
        IncomesActivity activity = start(IncomesActivity.class, null);

        // Tab 0 sums today's type-0 incomes, 3 + 1.5 = 4.50, and shows the type-5 income in its
        // own row. Yesterday's 7 appears only on tab 1.
        assertEquals("4.50", text(page(activity, 0), R.id.tv_income_project));
        assertEquals("2.00", text(page(activity, 0), R.id.tv_income_ad_promotion));
        assertEquals("7.00", text(page(activity, 1), R.id.tv_income_project));
        click(page(activity, 1).findViewById(R.id.ll_income_ad_promotion));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(IncomeRecordsActivity.class.getName(), intent.getComponent().getClassName());
        // Clicking a row on tab 1 passes dateType 1, matching the tab index, along with that row's
        // income type.
        assertEquals(1, intent.getIntExtra("dateType", -1));
        assertEquals(5, intent.getIntExtra("incomeType", -1));
    }

    @Test
    public void menuIdsDecideTheRowsAndBelowOneYuanATipBlocksWithdrawing() {
        signIn("13800000002", "123456");
        put("withdrawals", "{userId: 2, withdrawalAmount: 49.15, withdrawalSummary: {projectRevenue: 49.15}}");
        IncomesActivity incomes = start(IncomesActivity.class, null);
        WithdrawalActivity withdrawal = start(WithdrawalActivity.class, null);

        // For this user the signature entry is hidden, and the project and receipt rows are shown
        // or hidden the same way on the income tab and on the withdrawal screen.
        assertEquals(View.GONE, incomes.findViewById(R.id.tv_signature).getVisibility());
        for (View rows : new View[]{page(incomes, 0), withdrawal.getWindow().getDecorView()}) {
            assertEquals(View.VISIBLE, rows.findViewById(R.id.ll_income_project).getVisibility());
            assertEquals(View.GONE, rows.findViewById(R.id.ll_income_receipt).getVisibility());
        }
        assertEquals("0.85", text(withdrawal, R.id.tv_withdrawable_income));
        // The withdrawable 0.85 and the withdrawn 49.15 add to 50.00.
        assertEquals("49.15", text(withdrawal, R.id.tv_total_withdrawal));
        assertEquals("0.85", text(withdrawal, R.id.tv_income_project));
        click(withdrawal.findViewById(R.id.tv_withdraw));
        assertEquals("提现说明", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_title));
        // With 0.85 withdrawable, the click opens the explanation dialog and starts no activity
        // for result.
        assertNull(shadowOf(withdrawal).getNextStartedActivityForResult());
    }

    @Test
    public void incomeRecordsPageAndChangeRange() throws Exception {
        signIn("13800000001", "123456");
        for (int i = 0; i < 25; i++) {
            income(0, 1, TODAY);
        }
        income(1, 9, TODAY);
        income(0, 6.5, LAST_MONTH);
        IncomeRecordsActivity activity = start(IncomeRecordsActivity.class, records(2, 0));

        assertEquals("项目佣金", text(activity, R.id.tv_title));
        assertEquals("本月", text(activity, R.id.tv_time));
        // 27 entries are seeded, and 26 of them are type-0 incomes in the current month. The first
        // page shows 20 of those, and loading more brings the list to 25.
        assertEquals(20, rows(activity));
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        refreshLayout.autoLoadMore();
        idle();
        assertEquals(25, rows(activity));
        // Once the list has stopped growing, autoLoadMore returns false and does not load again.
        assertFalse(refreshLayout.autoLoadMore());

        click(activity.findViewById(R.id.tv_time));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picker)).setValue(3);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("上月", text(activity, R.id.tv_time));
        assertEquals(1, rows(activity));
        income(0, 2, LAST_MONTH.minusDays(1));
        pull(activity);
        assertEquals(2, rows(activity));
        // After the pull, the later-dated 6.50 comes first, so rows are ordered newest first.
        assertEquals("+6.50", text(row(activity, 0), R.id.tv_amount));
    }

    @Test
    public void incomeRecordsShowTheEmptyStateAndTheNoNetworkHint() throws Exception {
        signIn("13800000001", "123456");
        IncomeRecordsActivity activity = start(IncomeRecordsActivity.class, records(0, 5));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_wifi).getVisibility());
        // With no active network, a pull shows the offline hint and stops the refresh spinner.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pull(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_wifi).getVisibility());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refreshLayout)).isRefreshing());
    }

    @Test
    public void applyingLowersTheOverviewAndTheRecordsListShowsAndCopiesIt() {
        signIn("13800000001", "123456");
        WithdrawalActivity activity = start(WithdrawalActivity.class, null);
        assertEquals("168.30", text(activity, R.id.tv_withdrawable_income));

        click(activity.findViewById(R.id.tv_withdraw));
        // Takes the intent that was started for result so the same intent can be handed back
        // through receiveResult below.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        WithdrawalApplyActivity apply = start(WithdrawalApplyActivity.class, intent);
        assertEquals("168.30", text(apply, R.id.tv_amount));
        click(apply.findViewById(R.id.tv_apply));
        assertEquals(Activity.RESULT_OK, shadowOf(apply).getResultCode());

        // Delivering RESULT_OK back to WithdrawalActivity makes it show the lowered withdrawable
        // amount and the raised total.
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("0.00", text(activity, R.id.tv_withdrawable_income));
        assertEquals("168.30", text(activity, R.id.tv_total_withdrawal));
        click(activity.findViewById(R.id.tv_withdrawal_records));
        WithdrawalRecordsActivity records = start(WithdrawalRecordsActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("168.30元", text(row(records, 0), R.id.tv_withdrawal_amount));
        assertEquals("12.80元", text(row(records, 0), R.id.tv_income_receipt));
        click(row(records, 0).findViewById(R.id.tv_copy));
        ClipboardManager clipboard = (ClipboardManager) records.getSystemService(Context.CLIPBOARD_SERVICE);
        // The row title is the order-number label followed by a space and the copied text.
        assertEquals(text(row(records, 0), R.id.tv_title), "提现订单号 " + clipboard.getPrimaryClip().getItemAt(0).getText());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecordWithoutSummaryShowsNoAmountsOfAnother() {
        signIn("13800000001", "123456");
        for (int i = 1; i <= 8; i++) {
            // Amounts run 1 to 8, and only i > 3 gets a summary. For i = 4 the seed reads {userId:
            // 1, withdrawalAmount: 4, withdrawalSummary: {projectRevenue: 9}}.
            put("withdrawals", "{userId: 1, withdrawalAmount: " + i + (i > 3 ? ", withdrawalSummary: {projectRevenue: 9}}" : "}"));
        }
        WithdrawalRecordsActivity activity = start(WithdrawalRecordsActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Scrolls 400 pixels at a time, idling after each step, until position 7 is laid out.
        while (list.findViewHolderForAdapterPosition(7) == null) {
            list.scrollBy(0, 400);
            idle();
        }

        // Position 7 holds the record with amount 1, so the list shows the records in reverse of
        // the order they were put. Its empty project income shows no amount from a record that has
        // a summary.
        assertEquals("1元", text(row(activity, 7), R.id.tv_withdrawal_amount));
        assertEquals("", text(row(activity, 7), R.id.tv_income_project));
    }

    @Test
    public void payoutAccountShowsTheLinkedOneAndLinksThroughTheChatSdk() {
        signIn("13800000001", "123456");
        WithdrawalAccountActivity activity = start(WithdrawalAccountActivity.class, null);
        assertEquals("张三", text(activity, R.id.tv_wechat_name));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_wechat_avatar).getVisibility());
        click(activity.findViewById(R.id.ll_wechat));
        // The tap is detected only through the chat SDK's log lines under its tag, which should
        // include one starting with sendReq.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(log -> log.msg.startsWith("sendReq")));
        assertFalse(activity.isFinishing());

        // Signing in again switches the user within the same test; the second user has no linked
        // account, so the name is empty and the avatar is gone.
        signIn("13800000002", "123456");
        activity = start(WithdrawalAccountActivity.class, null);
        assertEquals("", text(activity, R.id.tv_wechat_name));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_wechat_avatar).getVisibility());
    }
}
