/*
 * Drives the mapping screen's controls and checks the state they set on activity.mMap: pause, the
 * three camera views, the floor, reset and OBJ export, whose file path is read from the toast.
 */
package com.renbedor.rtabmap;

import android.widget.TextView;

import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RTABMapActivityTest extends AppTestBase {

    @Test
    public void mapsPausesSwitchesViewsResetsAndExportsObj() throws Exception {
        RTABMapActivity activity = Robolectric.buildActivity(RTABMapActivity.class).setup().get();
        TextView pause = activity.findViewById(R.id.tv_pause);
        click(pause);
        assertEquals("继续", pause.getText().toString());
        assertTrue(activity.mMap.paused);
        click(pause);
        assertEquals("暂停", pause.getText().toString());

        int[] views = {R.id.btnFirst, R.id.btnThrid, R.id.btnTopDown};
        // Pressed from index 2 down, each button must set camera to its index in views.
        for (int i = 2; i >= 0; i--) {
            click(activity.findViewById(views[i]));
            assertEquals(i, activity.mMap.camera);
        }
        click(activity.findViewById(R.id.btnFloor));
        assertTrue(activity.mMap.floorVisible);

        // An OBJ face line over four vertices; after reset the export is empty.
        assertTrue(export(activity).contains("f 1 2 3 4"));
        click(activity.findViewById(R.id.tv_reset));
        assertEquals("", export(activity));
    }

    private static String export(RTABMapActivity activity) throws Exception {
        click(activity.findViewById(R.id.tv_export_obj));
        // The toast reads a fixed prefix and then the file path; removing the prefix leaves the
        // path.
        String path = ShadowToast.getTextOfLatestToast().replace("已导出到 ", "");
        return new String(Files.readAllBytes(new File(path).toPath()), "UTF-8");
    }
}
