package com.lorrabex.scan.factory;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;
import com.lorrabex.scan.greendao.FactoryProjectDb;
import com.lorrabex.scan.greendao.entity.FactoryProject;
import com.lorrabex.scan.mvp.ui.activity.CreateFactoryProjectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CreateFactoryProjectTest extends FactoryTestBase {

    @Test
    public void createdGnssProjectIsFoundAgainById() throws Exception {
        Activity activity = Robolectric.buildActivity(CreateFactoryProjectActivity.class).setup().get();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.25);
        location.setLongitude(120.125);
        shadowOf(activity.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        ((EditText) activity.findViewById(R.id.et_factory_project_name)).setText("城东仓库");
        click(activity.findViewById(R.id.ll_project_type));
        ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.picker)).setValue(1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        ((EditText) activity.findViewById(R.id.et_imei)).setText("861234567890123");
        click(activity.findViewById(R.id.ll_gps));
        click(activity.findViewById(R.id.btn_ok));

        assertEquals("GNSS项目", text(activity, R.id.tv_project_type));
        MyAppclication.getInstance().getDaoSession().clear();
        FactoryProject project = new FactoryProjectDb().findProjectById(shadowOf(activity).getResultIntent().getLongExtra("projectId", 0));
        assertEquals("城东仓库", project.getProjectName());
        assertEquals(1, project.getProjectType());
        assertEquals("30.250000,120.125000", project.getScanLocation());
        assertEquals("861234567890123", new String(Files.readAllBytes(new File(project.getGnsskeyPath()).toPath())));
    }
}
