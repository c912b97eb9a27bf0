package com.lorrabex.scan.factory;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jalnevo.bean.ImageRow;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;
import com.lorrabex.scan.greendao.entity.Label;
import com.lorrabex.scan.greendao.gen.LabelDao;
import com.lorrabex.scan.mvp.ui.activity.PictureSelectorActivity;
import com.lorrabex.scan.utils.SpfManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PictureSelectorTest extends FactoryTestBase {

    private long mProjectId;

    @Before
    public void saveProjectWithPictures() throws Exception {
        mProjectId = saveProject5001();
        File folder = ImageRow.folder(5001L);
        folder.mkdirs();
        for (int added : new int[]{3, 1, 2}) {
            File picture = new File(folder, "p" + added + ".jpg");
            picture.createNewFile();
            picture.setLastModified(added * 1000000L);
        }
    }

    private Activity start(int type, long locationId, int... taps) {
        Activity activity = Robolectric.buildActivity(PictureSelectorActivity.class, new Intent()
                .putExtra("projectId", mProjectId).putExtra("type", type).putExtra("locationId", locationId)).setup().get();
        idle();
        for (int tap : taps) {
            click(((RecyclerView) activity.findViewById(R.id.selectorRecyclerView)).findViewHolderForAdapterPosition(tap).itemView);
        }
        return activity;
    }

    private static String stored(String key) {
        return SpfManager.getObject(MyAppclication.getInstance(), key + 5001);
    }

    @Test
    public void picksAreKeptInTurnAndOneKeyPicksByAddedTime() {
        Activity activity = start(PictureSelectorActivity.TYPE_NORMAL, -1, 2, 0);
        assertEquals("滨江花园样板间", text(activity, R.id.tv_title));
        click(activity.findViewById(R.id.btn_ok));
        assertEquals(PictureSelectorActivity.RESULT_PICTURE_SELECTOR, shadowOf(activity).getResultCode());
        assertEquals("p3.jpg/p1.jpg", stored("picks_"));

        click(start(PictureSelectorActivity.TYPE_NORMAL, -1, 1).findViewById(R.id.btn_cancel));
        assertEquals("p3.jpg/p1.jpg", stored("picks_"));

        activity = start(PictureSelectorActivity.TYPE_NORMAL, -1, 2);
        click(activity.findViewById(R.id.btn_auto_select));
        click(activity.findViewById(R.id.btn_ok));
        assertEquals("p1.jpg/p2.jpg/p3.jpg", stored("picks_"));
    }

    @Test
    public void planAndCompositionTapsCloseAtOnce() {
        LabelDao labels = MyAppclication.getInstance().getDaoSession().getLabelDao();
        Label label = new Label();
        labels.insert(label);

        Activity activity = start(PictureSelectorActivity.TYPE_PLAN, -1, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_ok).getVisibility());
        assertTrue(activity.isFinishing());
        activity = start(PictureSelectorActivity.TYPE_COMPOSITION, label.getId(), 0);

        assertEquals(PictureSelectorActivity.TYPE_COMPOSITION, shadowOf(activity).getResultIntent().getIntExtra("type", -1));
        assertEquals("p2.jpg", stored("plan_"));
        assertEquals("p1.jpg", labels.load(label.getId()).getImageName());
    }
}
