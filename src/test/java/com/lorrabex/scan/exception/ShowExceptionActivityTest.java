/*
 * Raises an exception through the process-wide default handler and checks that the app answers by
 * starting ShowExceptionActivity. That screen shows the cause, opens the login screen on restart,
 * and ends the process on out. The crash helper builds the screen from the intent the application
 * recorded, because Robolectric does not run it by itself.
 */
package com.lorrabex.scan.exception;

import android.content.Intent;
import android.widget.TextView;

import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.MyAppclication;
import com.lorrabex.scan.R;
import com.lorrabex.scan.mvp.ui.activity.FlashLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.security.Permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

public class ShowExceptionActivityTest extends AppTestBase {

    private ShowExceptionActivity crash() {
        // Calls the installed default handler directly instead of throwing, so the test thread
        // keeps running.
        Thread.getDefaultUncaughtExceptionHandler()
                .uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        Intent intent = shadowOf(MyAppclication.getInstance()).getNextStartedActivity();
        assertEquals(ShowExceptionActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ShowExceptionActivity.class, intent).setup().get();
    }

    @Test
    public void crashShowsTheCauseAndRestartOpensLogin() {
        ShowExceptionActivity activity = crash();
        assertTrue(((TextView) activity.findViewById(R.id.tv_cause)).getText().toString().contains("IllegalStateException: boom"));

        click(activity.findViewById(R.id.tv_restart));

        assertEquals(FlashLoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("removal")
    public void outEndsTheProcess() {
        ShowExceptionActivity activity = crash();
        // A SecurityManager whose checkExit throws turns the process exit into an exception the
        // test can catch, while the empty checkPermission lets every other check pass. The
        // previous manager is put back in finally, so later tests are unaffected.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            activity.findViewById(R.id.tv_out).performClick();
            fail("the process should have ended");
        } catch (SecurityException expected) {
            // The message carries the exit status, so this checks that the screen exits with
            // status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
