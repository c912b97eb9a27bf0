package com.lorrabex.scan;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.lorrabex.scan.base.BaseUrl;
import com.lorrabex.scan.mvp.ui.activity.FlashLoginActivity;
import com.lorrabex.scan.utils.ToolUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the stand-in server (started once, reset to its seed data per test), with
 * the io scheduler made synchronous so that a request is answered before the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StubServer(0);
        }
        System.setProperty(BaseUrl.AGREEMENT_URL_SETTING, server.url() + StubServer.AGREEMENT_TEMPLATE_PATH);
        server.reset();
        BaseUrl.URL = server.url();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The clock starts again with each test, so the double-tap guard forgets the last tap.
        Field lastClickTime = ToolUtils.class.getDeclaredField("lastClickTime");
        lastClickTime.setAccessible(true);
        lastClickTime.setLong(null, Long.MIN_VALUE / 2);
    }

    @After
    public void finishPendingWork() {
        // Runs what clicks left on the main looper, such as the re-enabling of ButterKnife's
        // debounced clicks, which are shared by all tests.
        idle();
        RxJavaPlugins.reset();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view a second after the last tap, so that no double-tap guard refuses it. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** Signs in through the login screen, as a user does. */
    protected static void signIn(String phone, String password) {
        try (ActivityController<FlashLoginActivity> controller = Robolectric.buildActivity(FlashLoginActivity.class).setup()) {
            Activity activity = controller.get();
            ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
            ((EditText) activity.findViewById(R.id.et_password)).setText(password);
            click(activity.findViewById(R.id.btn_login));
        }
    }
}
