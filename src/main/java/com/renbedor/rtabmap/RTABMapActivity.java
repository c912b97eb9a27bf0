/*
 * Hosts a GL surface whose renderer is an RTABMapLib instance, and routes the screen's button taps
 * to that instance. The taps toggle paused mapping and floor visibility, choose camera mode 0, 1
 * or 2, reset the map, or export a mesh to a new file. The activity keeps the paused and floor
 * flags itself and pushes each new value to the library, so the library only learns of a change
 * through onClick. The GL view is resumed and paused together with the activity.
 */
package com.renbedor.rtabmap;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lorrabex.scan.R;

import java.io.File;
import java.io.IOException;

/**
 * Maps a room in 3D on the GL surface: pause/resume, three camera views, floor, reset and export
 * of the mesh as an OBJ file.
 */
public class RTABMapActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.gl_surface_view)
    GLSurfaceView mGLView;
    @BindView(R.id.tv_pause)
    TextView tvPause;

    /**
     * A single library instance serves two roles: it is the renderer set in initData and the
     * target of every button action.
     */
    final RTABMapLib mMap = new RTABMapLib();
    /**
     * Both flags start false, so the first pause tap pauses mapping and the first floor tap shows
     * the floor.
     */
    private boolean mPaused;
    private boolean mFloorVisible;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_rtabmap;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setSupportActionBar(mToolbar);
        // GLSurfaceView accepts setRenderer only once, before its render thread exists; the
        // onResume and onPause calls below rely on a renderer having been set.
        mGLView.setRenderer(mMap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the GL view so its render thread resumes here and stops in
        // onPause, as GLSurfaceView requires of its host.
        mGLView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mGLView.onPause();
    }

    @OnClick({R.id.tv_pause, R.id.btnFirst, R.id.btnThrid, R.id.btnTopDown, R.id.tv_export_obj, R.id.tv_reset, R.id.btnFloor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pause:
                mPaused = !mPaused;
                mMap.setPausedMapping(mPaused);
                // The label names the action the next tap performs: resume while paused, pause
                // otherwise.
                tvPause.setText(mPaused ? R.string.rtab_resume : R.string.rtab_pause);
                break;
            case R.id.btnFirst://第一人称
                mMap.setCamera(0);
                break;
            case R.id.btnThrid://第三人称
                mMap.setCamera(1);
                break;
            case R.id.btnTopDown://俯视
                mMap.setCamera(2);
                break;
            case R.id.btnFloor:
                mFloorVisible = !mFloorVisible;
                mMap.setFloorVisible(mFloorVisible);
                break;
            case R.id.tv_reset:
                mMap.resetMapping();
                break;
            case R.id.tv_export_obj:
                // The file goes into the app's external files directory and is named map_ followed
                // by the current time in milliseconds, so each export gets a new name.
                File file = new File(getExternalFilesDir(null), "map_" + System.currentTimeMillis() + ".obj");
                try {
                    mMap.exportMesh(file);
                    Toast.makeText(this, getString(R.string.rtab_exported, file.getAbsolutePath()), Toast.LENGTH_LONG).show();
                } catch (IOException e) {
                    // A failed write only shows a short toast; no path is shown and the export is
                    // not retried.
                    Toast.makeText(this, R.string.rtab_export_failed, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
