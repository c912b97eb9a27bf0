package com.lorrabex.scan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lorrabex.scan.R;

/**
 * Shows a destination and hands it to the device's map app (a geo: intent) to navigate there.
 */
public class NavigationActivity extends BaseActivity {

    public static void gotoActivity(Context context, double longitude, double latitude, String poiName, String address) {
        context.startActivity(new Intent(context, NavigationActivity.class)
                .putExtra("longitude", longitude)
                .putExtra("latitude", latitude)
                .putExtra("poiName", poiName)
                .putExtra("address", address));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_navigation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        String poiName = intent.getStringExtra("poiName");
        String place = intent.getDoubleExtra("latitude", 0) + "," + intent.getDoubleExtra("longitude", 0);
        ((TextView) findViewById(R.id.tv_poi_name)).setText(poiName);
        ((TextView) findViewById(R.id.tv_address)).setText(intent.getStringExtra("address"));
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_navigate).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:" + place + "?q=" + place + "(" + Uri.encode(poiName) + ")"))));
    }
}
