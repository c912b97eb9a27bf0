/*
 * Signs in through FlashLoginActivity and checks where the session lands: the server's sessions
 * map keyed by the token, AlpcerLoginManager's token and menus, and the user serialized under
 * "USER" in SpfManager. A wrong password leaves the token empty and toasts the server's message.
 * An update dialog is checked right after launch.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.base.Constant;
import com.lorrabex.scan.utils.SpfManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class FlashLoginActivityTest extends AppTestBase {

    /**
     * Idles after launch so startup requests, such as the version check, finish before the fields
     * are filled and the button is clicked.
     */
    private FlashLoginActivity startAndSignIn(String phone, String password) {
        FlashLoginActivity activity = Robolectric.setupActivity(FlashLoginActivity.class);
        idle();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        click(activity.findViewById(R.id.btn_login));
        return activity;
    }

    @Test
    public void goodCredentialsStoreTheSession() throws Exception {
        FlashLoginActivity activity = startAndSignIn("13800000001", "123456");

        assertEquals("示例影像公司", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(server.data().getAsJsonObject("sessions").has(AlpcerLoginManager.getInstance().getToken()));
        assertTrue(AlpcerLoginManager.getInstance().getPersonalInfo().getMenus().contains(395));
        // Reads the user back from the serialized object stored under "USER" and casts it to
        // Constant.
        Constant user = (Constant) SpfManager.deSerialization(SpfManager.getObject(MyAppclication.getInstance(), "USER"));
        assertEquals("张三", user.userName);
        assertEquals(10, user.companyId);
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        startAndSignIn("13800000001", "bad");

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", AlpcerLoginManager.getInstance().getToken());
    }

    @Test
    public void newerVersionIsOfferedAtStart() {
        Robolectric.setupActivity(FlashLoginActivity.class);
        idle();

        // The latest dialog right after launch is the update offer, titled with the version the
        // server reports.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本 1.1", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
    }
}
