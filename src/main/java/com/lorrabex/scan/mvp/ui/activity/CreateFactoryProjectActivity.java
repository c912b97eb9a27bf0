/*
 * Takes a name, a project type picked from PROJECT_TYPES and, optionally, the phone's last GPS
 * fix. createProject checks them and stores a FactoryProject through FactoryProjectDb. For the
 * GNSS type the IMEI row is shown, and the typed IMEI is written to a file in internal storage
 * before the project is saved. The type index in mProjectType is shared by the picker, the check
 * and the saved record.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lorrabex.scan.R;
import com.lorrabex.scan.dialog.AlpcerDialogs;
import com.lorrabex.scan.greendao.FactoryProjectDb;
import com.lorrabex.scan.greendao.entity.FactoryProject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Locale;

/**
 * Creates a factory project on the phone (a GNSS project keeps its receiver's IMEI as its GNSS key
 * file) and returns its local id as "projectId".
 */
public class CreateFactoryProjectActivity extends BaseActivity {

    /**
     * The index in this array is the type saved with the project, so index 1 must stay the GNSS
     * entry to match PROJECT_TYPE_GNSS.
     */
    private static final String[] PROJECT_TYPES = {"全景项目", "GNSS项目"};
    private static final int PROJECT_TYPE_GNSS = 1;

    @BindView(R.id.et_factory_project_name)
    EditText etFactoryProjectName;
    @BindView(R.id.et_imei)
    EditText etImei;
    @BindView(R.id.tv_gps)
    TextView tvGps;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.ll_imei)
    LinearLayout llImei;

    /**
     * Starts at 0, so a project has the first type until the picker changes it.
     */
    private int mProjectType;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_create_factory_project;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvProjectType.setText(PROJECT_TYPES[mProjectType]);
    }

    @OnClick({R.id.btn_ok, R.id.btn_back, R.id.ll_project_type, R.id.ll_gps})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_project_type:
                AlpcerDialogs.showSinglePicker(this, null, new AlpcerDialogs.PickerCallback() {
                    @Override
                    public void onConfirm(int index) {
                        mProjectType = index;
                        tvProjectType.setText(PROJECT_TYPES[index]);
                        llImei.setVisibility(index == PROJECT_TYPE_GNSS ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onCancel() {
                    }
                }, PROJECT_TYPES);
                break;
            case R.id.ll_gps:
                // Reads only the last fix the GPS provider has cached and does not wait for a new
                // one. It gives null when no fix is cached.
                Location location = ((LocationManager) getSystemService(Context.LOCATION_SERVICE))
                        .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (location == null) {
                    Toast.makeText(this, "无法获取GPS位置", Toast.LENGTH_SHORT).show();
                } else {
                    // Locale.US keeps a dot as the decimal separator; for example, 12.5 and 3.25
                    // become "12.500000,3.250000".
                    tvGps.setText(String.format(Locale.US, "%.6f,%.6f", location.getLatitude(), location.getLongitude()));
                }
                break;
            case R.id.btn_ok:
                createProject();
                break;
        }
    }

    private void createProject() {
        String name = etFactoryProjectName.getText().toString().trim();
        String imei = etImei.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请输入项目名称", Toast.LENGTH_SHORT).show();
            return;
        }
        // The IMEI is checked only for GNSS projects and must be exactly fifteen digits, so "123"
        // or a 16-digit string is refused.
        if (mProjectType == PROJECT_TYPE_GNSS && !imei.matches("\\d{15}")) {
            Toast.makeText(this, "请输入15位IMEI", Toast.LENGTH_SHORT).show();
            return;
        }
        FactoryProject project = new FactoryProject();
        project.setProjectName(name);
        project.setProjectType(mProjectType);
        // Whatever the GPS text shows is stored, including its initial text if the GPS row was
        // never tapped.
        project.setScanLocation(tvGps.getText().toString());
        // The creation time in milliseconds serves as the uid and also names the key file below.
        project.setUid(System.currentTimeMillis());
        if (mProjectType == PROJECT_TYPE_GNSS) {
            File key = new File(getFilesDir(), "gnsskey_" + project.getUid());
            // If writing fails the method returns before saving, so no GNSS project is stored
            // without its key file.
            try (FileWriter writer = new FileWriter(key)) {
                writer.write(imei);
            } catch (IOException e) {
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            project.setGnsskeyPath(key.getPath());
        }
        // The id returned by saveProject goes back to the caller, which reads it as projectId.
        long projectId = new FactoryProjectDb().saveProject(project);
        setResult(RESULT_OK, new Intent().putExtra("projectId", projectId));
        finish();
    }
}
