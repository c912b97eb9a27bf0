/*
 * Binds AssignedOrdersAdapter to a RecyclerView with no activity and checks the rows in unfinished
 * and finished mode. The orders come from JSON parsed by Gson, and show() measures and lays the
 * list out at 480 by 800 px so rows are created and bound.
 */
package com.lorrabex.scan.mvp.ui.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.R;
import com.lorrabex.scan.retrofit.response.ShootingOrderBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class AssignedOrdersAdapterTest extends AppTestBase {

    /**
     * The second order has only a version name, so its other fields stay null; it must still bind
     * as a second row.
     */
    private final List<ShootingOrderBean> mOrders = new Gson().fromJson("[{\"shootVersionName\":\"全景标准版\",\"demandSituation\":\"待拍摄\","
            + "\"commitTime\":\"2026-01-15 10:30\",\"demandIncome\":\"150.00元\"},{\"shootVersionName\":\"全景精装版\"}]",
            new TypeToken<List<ShootingOrderBean>>() {}.getType());

    private static RecyclerView show(AssignedOrdersAdapter adapter) {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        recyclerView.setAdapter(adapter);
        // A RecyclerView creates its rows only during layout, so without this measure and layout
        // the list would have no children.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        return recyclerView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsUnfinishedAndFinishedRowsAndReportsTaps() {
        List<Integer> taps = new ArrayList<>();
        AssignedOrdersAdapter unfinished = new AssignedOrdersAdapter(mOrders, false);
        unfinished.setOnItemClickListener(taps::add);
        RecyclerView list = show(unfinished);
        View row = list.getChildAt(0);
        assertEquals(2, list.getChildCount());
        assertEquals("全景标准版", text(row, R.id.tv_shooting_version));
        assertEquals("待拍摄", text(row, R.id.tv_state));
        // The first order has no address, and the row shows an empty string.
        assertEquals("", text(row, R.id.tv_address));
        assertEquals("下单时间：2026-01-15 10:30", text(row, R.id.tv_create_time));
        assertEquals(View.GONE, row.findViewById(R.id.ll_income).getVisibility());
        // A tap on the second row reports its position, 1, to the listener.
        list.getChildAt(1).performClick();
        assertEquals(1, (int) taps.get(0));

        // With true as the second argument the row shows the boundary view and the income as
        // given.
        View finished = show(new AssignedOrdersAdapter(mOrders, true)).getChildAt(0);
        assertEquals(View.VISIBLE, finished.findViewById(R.id.boundary).getVisibility());
        assertEquals("150.00元", text(finished, R.id.tv_income));
    }
}
