/*
 * Drives the join-agreement screen under Robolectric against the test server's JSON data, which
 * tests read to check an upload or edit to set up a stored agreement or a lost session. Before
 * each test the static signature bitmap is cleared and user 1 gets a session; start() builds the
 * screen and waits for its loading dialog to close. sign() walks the signature screen and passes
 * its result back with receiveResult.
 */
package com.lorrabex.scan.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrabex.scan.AppTestBase;
import com.lorrabex.scan.R;
import com.lorrabex.scan.base.AlpcerLoginManager;
import com.lorrabex.scan.dialog.AlpcerDialogs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class JoinAgreementActivityTest extends AppTestBase {

    @Before
    public void signInAsNewUser() {
        // The bitmap is static, so one left by an earlier test's signing would survive into this
        // one and mask whether this test set it.
        SignatureActivity.mSignatureBitmap = null;
        // A session of user 1, as sign-in leaves it (signIn's tap can meet ToolUtils' guard, whose
        // last tap time outlives the test while the clock restarts).
        server.data().getAsJsonObject("sessions").addProperty("token-1", "1");
        // The token is saved once the server knows it; refusedRequestShowsTheServersMessage
        // removes the session, so this same token is then refused.
        AlpcerLoginManager.getInstance().saveToken("token-1");
    }

    private static JoinAgreementActivity start() throws InterruptedException {
        // idle() runs the main-thread work queued during setup before awaitLoading checks the
        // latest dialog.
        JoinAgreementActivity activity = Robolectric.buildActivity(JoinAgreementActivity.class).setup().get();
        idle();
        awaitLoading();
        return activity;
    }

    /** Lets a template load end within the test, so that no load outlives it in Glide. */
    private static void awaitLoading() throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s, ending early once no dialog exists or the latest
        // is hidden; running out does not fail here, the caller's assertions do.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /**
     * The three views switch together: signed hides the sign button and the params list and shows
     * the re-sign button, and unsigned is the reverse.
     */
    private static void assertSignedView(JoinAgreementActivity activity, boolean signed) {
        assertEquals(signed ? View.GONE : View.VISIBLE, activity.findViewById(R.id.tv_signature).getVisibility());
        assertEquals(signed ? View.VISIBLE : View.GONE, activity.findViewById(R.id.tv_signature_again).getVisibility());
        assertEquals(signed ? View.GONE : View.VISIBLE, activity.findViewById(R.id.rv_retained_params).getVisibility());
    }

    /** Opens the signature screen from the agreement, draws a stroke if asked, confirms and returns. */
    private static void sign(JoinAgreementActivity activity, boolean draw) {
        click(activity.findViewById(R.id.tv_signature));
        // The tap must have started SignatureActivity for a result; the same intent builds that
        // screen and is handed back below.
        Intent intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(SignatureActivity.class.getName(), intent.getComponent().getClassName());
        SignatureActivity signature = Robolectric.buildActivity(SignatureActivity.class, intent).setup().get();
        if (draw) {
            View board = signature.findViewById(R.id.iv_board);
            // A down at (20, 20) and a move to (120, 60) make one stroke; with draw false the
            // board gets no touch, and the submit test expects that signature to be refused.
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 20, 0));
            board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 120, 60, 0));
        }
        click(signature.findViewById(R.id.tv_confirm));
        // The signature screen must finish with 4334, which is then replayed to the agreement with
        // no data intent.
        assertEquals(4334, shadowOf(signature).getResultCode());
        shadowOf(activity).receiveResult(intent, 4334, null);
    }

    /** On this screen the loaded agreement leaves some room under it, but less than the two rows need. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void newUserSeesTheUnsignedViewWithTheTemplateAndParamsAboveZero() throws InterruptedException {
        JoinAgreementActivity activity = start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // layout after the template loaded

        Bitmap served = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_content)).getDrawable()).getBitmap();
        assertEquals(120, served.getWidth());
        assertEquals(170, served.getHeight());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertSignedView(activity, false);
        RecyclerView list = activity.findViewById(R.id.rv_retained_params);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("推广收益保留比例(%)", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("5.5", ((TextView) list.getChildAt(1).findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void drawnSignatureShowsOnTheAgreement() throws InterruptedException {
        JoinAgreementActivity activity = start();
        sign(activity, true);

        // sign() passes no data back, so the signature reaches the agreement some other way; the
        // static bitmap and iv_signature must both be set.
        assertNotNull(SignatureActivity.mSignatureBitmap);
        assertNotNull(((ImageView) activity.findViewById(R.id.iv_signature)).getDrawable());
    }

    @Test
    public void submitIsRefusedUnsignedThenUploadedAndShownAsSigned() throws Exception {
        JoinAgreementActivity activity = start();
        sign(activity, false);
        // An undrawn signature counts as none: the commit shows a toast and nothing is stored for
        // user "1".
        click(activity.findViewById(R.id.tv_commit));
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertNull(server.data().getAsJsonObject("agreements").get("1"));

        sign(activity, true);
        click(activity.findViewById(R.id.tv_commit));

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // The upload is recorded under user id "1"; its picUrl is fetched over HTTP, and bytes 1
        // to 3 of a PNG file read "PNG" by the PNG signature.
        String picUrl = server.data().getAsJsonObject("agreements").getAsJsonObject("1").get("picUrl").getAsString();
        try (InputStream in = new URL(picUrl).openStream()) {
            byte[] head = new byte[4];
            assertEquals(4, in.read(head));
            assertEquals("PNG", new String(head, 1, 3, "US-ASCII"));
        }
        // A new screen loads the stored agreement and so opens in the signed view.
        assertSignedView(start(), true);
    }

    @Test
    public void resignConfirmedGoesBackToTheUnsignedView() throws InterruptedException {
        JsonObject agreement = new JsonObject();
        agreement.addProperty("picUrl", server.url() + "api/agreement/picture/none");
        // Storing an agreement for user 1 before start makes the screen open signed without going
        // through sign() and commit.
        server.data().getAsJsonObject("agreements").add("1", agreement);
        JoinAgreementActivity activity = start();
        assertSignedView(activity, true);

        click(activity.findViewById(R.id.tv_signature_again));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Confirming the re-sign dialog may start a new load; waiting lets it finish before the
        // views are checked.
        awaitLoading();

        assertSignedView(activity, false);
    }

    /** A confirm dialog opened by another's confirm stays the one dialog, and its buttons close it. */
    @Test
    public void aConfirmOpenedFromAConfirmIsKeptAlone() throws InterruptedException {
        JoinAgreementActivity activity = start();
        AlpcerDialogs.showConfirmDialogSingleton(activity, "1", null, null,
                () -> AlpcerDialogs.showConfirmDialogSingleton(activity, "2", null, null, null));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Dialog second = ShadowDialog.getLatestDialog();
        AlpcerDialogs.showConfirmDialogSingleton(activity, "3", null, null, null);

        assertSame(second, ShadowDialog.getLatestDialog());
        click(second.findViewById(R.id.tv_cancel));
        assertFalse(second.isShowing());
    }

    @Test
    public void refusedRequestShowsTheServersMessage() throws InterruptedException {
        // Without the session the server no longer accepts token-1, so the first request at start
        // is refused and its message is shown as a toast.
        server.data().getAsJsonObject("sessions").remove("token-1");
        start();

        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
