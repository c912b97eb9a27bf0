/*
 * Each row gets its size and file count from one recursive walk by sizeOf. The rows in mList are
 * shared with ReleaseSpaceListAdapter, and the clear button reads back the check marks that the
 * adapter sets.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.lorrabex.scan.R;
import com.lorrabex.scan.mvp.ui.adapter.ReleaseSpaceListAdapter;
import com.lorrabex.scan.mvp.ui.adapter.ReleaseSpaceListAdapter.SpaceUsageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Lists the projects' folders on the phone (one per project uid, named from the extra
 * projectsInServerMap of uid to name) and deletes the checked ones; then returns RESULT_OK.
 */
public class ClearCacheActivity extends BaseActivity {

    /** The folder under the external storage that holds one folder per project. */
    public static final String PROJECTS_FOLDER = "VendorFactory";

    /**
     * Shared with ReleaseSpaceListAdapter; the clear button reads each row's isChecked from this
     * list.
     */
    private final ArrayList<SpaceUsageInfo> mList = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clear_cache;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        HashMap<String, String> projectsInServerMap = (HashMap<String, String>) getIntent().getSerializableExtra("projectsInServerMap");
        // listFiles returns null when the folder is missing or can't be read. In that case the
        // loop below falls back to an empty array and shows no rows.
        File[] folders = new File(Environment.getExternalStorageDirectory(), PROJECTS_FOLDER).listFiles(File::isDirectory);
        for (File folder : folders == null ? new File[0] : folders) {
            SpaceUsageInfo info = new SpaceUsageInfo();
            // The folder name serves both as the project uid looked up in the map and as the
            // folder name that is shown.
            info.projectUid = info.folderName = folder.getName();
            // A folder whose uid is not in the map gets a fixed fallback name, and so does every
            // folder when the extra is missing.
            info.projectName = projectsInServerMap != null && projectsInServerMap.containsKey(info.projectUid)
                    ? projectsInServerMap.get(info.projectUid) : "未上传项目";
            info.thetaFolderPath = folder.getAbsolutePath();
            int[] count = new int[1];
            // Converts bytes to MB with two decimals: 1,572,864 bytes / 1024 / 1024 = 1.5, shown
            // as "1.50". The one-slot array lets sizeOf hand back a file count alongside the size.
            info.spaceUsage = String.format(Locale.CHINA, "%.2f", sizeOf(folder, count) / 1024f / 1024f);
            info.imageCount = count[0];
            mList.add(info);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ReleaseSpaceListAdapter(this, mList));
        findViewById(R.id.tv_clear).setOnClickListener(v -> {
            for (SpaceUsageInfo info : mList) {
                if (info.isChecked) {
                    delete(new File(info.thetaFolderPath));
                }
            }
            setResult(RESULT_OK);
            finish();
        });
    }

    /** Bytes under file; count gets the number of files. */
    private static long sizeOf(File file, int[] count) {
        File[] files = file.listFiles();
        if (files == null) {
            count[0]++;
            return file.length();
        }
        long size = 0;
        for (File child : files) {
            size += sizeOf(child, count);
        }
        return size;
    }

    /**
     * Children are deleted first because File.delete removes a directory only once it is empty.
     */
    private static void delete(File file) {
        File[] files = file.listFiles();
        for (File child : files == null ? new File[0] : files) {
            delete(child);
        }
        file.delete();
    }
}
