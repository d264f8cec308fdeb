package apkdownload.xapkinstaller.shareapk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host would: Robolectric creates MyApplication from the manifest, then the
 * launcher activity SplashActivity starts. Each activity the app asks for is started in turn, a
 * PNG of each screen goes to target/screenshots/, and the launcher stops at the first screen that
 * waits for the user. Run it with: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // setup() runs create, start and resume and makes the window visible, so the decor view
        // has a size to draw.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (screen != null) {
            System.out.println("Screen up: " + screen.getClass().getSimpleName());
            screenshot(screen);
            // Runs posted and delayed tasks, so a timer that opens the next screen fires before
            // the check below.
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component, such as store links, go outside the app. They are only
            // logged and skipped.
            while (next != null && next.getComponent() == null) {
                System.out.println("Asked the host for: " + next.getAction());
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // No started activity left means this screen waits for input, so the run ends here.
            if (next == null) {
                System.out.println("Waiting for the user on " + screen.getClass().getSimpleName());
                return;
            }
            // The intent is passed on so that the new screen sees its extras.
            Class<? extends Activity> type =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private static void screenshot(Activity screen) throws Exception {
        View decor = screen.getWindow().getDecorView();
        // NATIVE graphics mode is needed to render. A decor of width or height 0 would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        // Files are named by class, so a screen reached twice overwrites its earlier PNG.
        File file = new File(dir, screen.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
