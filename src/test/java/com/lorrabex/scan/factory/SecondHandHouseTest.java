package com.lorrabex.scan.factory;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorrabex.scan.R;
import com.lorrabex.scan.mvp.ui.activity.SecondHandHouseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SecondHandHouseTest extends FactoryTestBase {

    @Test
    public void listingLoadsRefusesABadPriceAndSaves() {
        signIn("13800000001", "123456");
        project5001().add("secondHand", JsonParser.parseString("{\"uid\":5001,\"totalPrice\":120.7,\"area\":89.5,"
                + "\"houseType\":\"3室2厅1卫\",\"roomNum\":3,\"hallNum\":2,\"bathroomNum\":1,\"floor\":5}"));
        Activity activity = Robolectric.buildActivity(SecondHandHouseActivity.class, new Intent().putExtra("modelUid", 5001L)).setup().get();
        idle();
        assertEquals("120", text(activity, R.id.et_total_price));
        assertEquals("5层", text(activity, R.id.tv_floor));

        ((EditText) activity.findViewById(R.id.et_total_price)).setText("0");
        click(activity.findViewById(R.id.tv_confirm));
        assertEquals("无效的价格，请重新输入", snackbar(activity));

        ((EditText) activity.findViewById(R.id.et_total_price)).setText("150.5");
        click(activity.findViewById(R.id.ll_floor));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picker)).setValue(0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        click(activity.findViewById(R.id.tv_confirm));

        assertEquals(0x35a, shadowOf(activity).getResultCode());
        JsonObject saved = project5001().getAsJsonObject("secondHand");
        assertEquals(150.5, saved.get("totalPrice").getAsDouble(), 0.001);
        assertEquals(-1, saved.get("floor").getAsInt());
        assertEquals("3室2厅1卫", saved.get("houseType").getAsString());
    }
}
