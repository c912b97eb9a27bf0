/*
 * The start of the program on its host: starts the stand-in server, points the app at it through
 * its settings and launches the launcher activity under Robolectric. Prints the texts on the
 * screen and writes a PNG of it. Run by stubs/run/start.sh, not by the tests.
 */

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrabex.scan.base.BaseUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = new StubServer(0);
        System.out.println("stand-in server at " + server.url());
        Application app = RuntimeEnvironment.getApplication();
        System.setProperty(BaseUrl.URL_SETTING, server.url());
        System.setProperty(BaseUrl.AGREEMENT_URL_SETTING, server.url() + StubServer.AGREEMENT_TEMPLATE_PATH);
        BaseUrl.changeNet(app);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        View decor = activity.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        decor.draw(canvas);
        System.out.println("== " + launcher.getName());
        printTexts(decor);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x99, 0, 0, 0);
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f, (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
            System.out.println("== dialog");
            printTexts(dialogDecor);
        }
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + png.getAbsolutePath());
        server.stop();
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
