package com.lorrabex.scan.factory;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.R;
import com.lorrabex.scan.greendao.FactoryProjectDb;
import com.lorrabex.scan.greendao.entity.FactoryProject;

/** The server's project 5001 and a local copy of it; texts on a screen. */
abstract class FactoryTestBase extends AppTestBase {

    static long saveProject5001() {
        FactoryProject project = new FactoryProject();
        project.setUid(5001L);
        project.setProjectName("滨江花园样板间");
        project.setPhoneNum("13912345678");
        return new FactoryProjectDb().saveProject(project);
    }

    static JsonObject project5001() {
        return server.data().getAsJsonArray("factoryProjects").get(0).getAsJsonObject();
    }

    static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static String snackbar(Activity activity) {
        return text(activity, R.id.snackbar_text);
    }
}
