package com.lorrabex.scan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class IncomesActivityTest extends AppTestBase {

    /** Puts an income record on the server. */
    static void income(int userId, int type, double amount, LocalDate day) {
        JsonObject income = new JsonObject();
        income.addProperty("userId", userId);
        income.addProperty("incomeType", type);
        income.addProperty("amount", amount);
        income.addProperty("time", day + " 12:00:00");
        income.addProperty("title", "收入" + amount);
        server.data().getAsJsonArray("incomes").add(income);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private IncomesActivity start() {
        IncomesActivity activity = Robolectric.buildActivity(IncomesActivity.class).setup().get();
        idle();
        return activity;
    }

    private View page(IncomesActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.vp_incomes);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    @Test
    public void overviewShowsTotalsAndOpensItsEntries() {
        signIn("13800000001", "123456");
        income(1, 0, 10.25, LocalDate.now());
        income(1, 4, 2.5, LocalDate.now().withDayOfMonth(1).minusDays(1));
        IncomesActivity activity = start();

        assertEquals("189.05", text(activity, R.id.tv_income_total));
        assertEquals("10.25", text(activity, R.id.tv_income_current_month));
        assertEquals("2.50", text(activity, R.id.tv_income_last_month));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_signature).getVisibility());
        int[] entries = {R.id.tv_signature, R.id.tv_account, R.id.tv_withdrawal};
        Class<?>[] screens = {JoinAgreementActivity.class, WithdrawalAccountActivity.class, WithdrawalActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(activity.findViewById(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void tabsShowTheirRangesSumsAndOpenTheRecords() {
        signIn("13800000001", "123456");
        income(1, 0, 3, LocalDate.now());
        income(1, 0, 1.5, LocalDate.now());
        income(1, 5, 2, LocalDate.now());
        income(1, 0, 7, LocalDate.now().minusDays(1));
        IncomesActivity activity = start();
        View today = page(activity, 0);
        View yesterday = page(activity, 1);

        assertEquals("4.50", text(today, R.id.tv_income_project));
        assertEquals("2.00", text(today, R.id.tv_income_ad_promotion));
        assertEquals(View.VISIBLE, today.findViewById(R.id.ll_income_enterprise_project).getVisibility());
        assertEquals("7.00", text(yesterday, R.id.tv_income_project));
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.slider_tab_top)).getChildAt(0);
        assertEquals("上月", ((TextView) tabs.getChildAt(3)).getText().toString());
        click(tabs.getChildAt(3));
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.vp_incomes)).getCurrentItem());
        click(yesterday.findViewById(R.id.ll_income_ad_promotion));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(IncomeRecordsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("dateType", -1));
        assertEquals(5, intent.getIntExtra("incomeType", -1));
    }

    @Test
    public void menuIdsDecideTheSignatureEntryAndRows() {
        signIn("13800000002", "123456");
        IncomesActivity activity = start();
        View today = page(activity, 0);

        assertEquals(View.GONE, activity.findViewById(R.id.tv_signature).getVisibility());
        assertEquals(View.VISIBLE, today.findViewById(R.id.ll_income_project).getVisibility());
        assertEquals(View.GONE, today.findViewById(R.id.ll_income_receipt).getVisibility());
        assertEquals("50.00", text(activity, R.id.tv_income_total));
    }
}
