package com.lorrabex.scan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.R;
import com.lorrabex.scan.widget.AlpcerNumberPicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;

import static com.lorrabex.scan.mvp.ui.activity.IncomesActivityTest.income;
import static com.lorrabex.scan.mvp.ui.activity.IncomesActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class IncomeRecordsActivityTest extends AppTestBase {

    private IncomeRecordsActivity start(int dateType, int incomeType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomeRecordsActivity.class)
                .putExtra("dateType", dateType).putExtra("incomeType", incomeType);
        IncomeRecordsActivity activity = Robolectric.buildActivity(IncomeRecordsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static int rows(IncomeRecordsActivity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    /** Pulls to refresh, as the gesture would. */
    private static void pull(IncomeRecordsActivity activity) throws Exception {
        SwipeRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }

    @Test
    public void listsPagesOfOneSourceAndRangeAndChangesTheRange() throws Exception {
        signIn("13800000001", "123456");
        for (int i = 0; i < 25; i++) {
            income(1, 0, 1, LocalDate.now());
        }
        income(1, 1, 9, LocalDate.now());
        income(1, 0, 6.5, LocalDate.now().withDayOfMonth(1).minusDays(1));
        IncomeRecordsActivity activity = start(2, 0);

        assertEquals("项目佣金", text(activity, R.id.tv_title));
        assertEquals("本月", text(activity, R.id.tv_time));
        assertEquals(20, rows(activity));
        SmartRefreshLayout refreshLayout = activity.findViewById(R.id.refreshLayout);
        refreshLayout.autoLoadMore();
        idle();
        assertEquals(25, rows(activity));
        assertFalse(refreshLayout.autoLoadMore());

        click(activity.findViewById(R.id.tv_time));
        View picker = ShadowDialog.getLatestDialog().findViewById(R.id.picker);
        ((AlpcerNumberPicker) picker).setValue(3);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertEquals("上月", text(activity, R.id.tv_time));
        assertEquals(1, rows(activity));

        income(1, 0, 2, LocalDate.now().withDayOfMonth(1).minusDays(2));
        pull(activity);
        assertEquals(2, rows(activity));
        assertEquals("+6.50", text(((RecyclerView) activity.findViewById(R.id.recyclerview)).getChildAt(0), R.id.tv_amount));
    }

    @Test
    public void showsTheEmptyStateAndTheNoNetworkHint() throws Exception {
        signIn("13800000001", "123456");
        IncomeRecordsActivity activity = start(0, 5);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_wifi).getVisibility());
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        pull(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_wifi).getVisibility());
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.refreshLayout)).isRefreshing());
    }
}
