/*
 * Starts the app's launcher screen under Robolectric outside a normal test run. main runs the
 * nested Launch class through JUnit, so Robolectric's runner builds the Android environment first.
 * Launch then finds the manifest's launcher activity and brings it to a visible state. It prints
 * the visible view tree and draws the decor view into a PNG file. The process exit code reports
 * whether that run passed.
 */
package com.altevio.minexhash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of starting the app here: Robolectric plays the device. Launches the manifest's launcher
 * activity (the database replacement starts with the file named by -Dfirebase.seed), prints the visible view
 * tree and saves a picture of the screen to target/start.png. Run: mvn -q test-compile exec:java
 */
public class Start {

    /**
     * Each failure's stack trace goes to standard error, and the exit code is 0 only if the run
     * succeeded.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // The launcher class is resolved from the package's launch Intent; asSubclass throws
            // ClassCastException if it is not an Activity.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // visible() attaches the window so the decor view gets a size, and idling the main
            // looper then runs any posted work before the tree is read.
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().visible().get();
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            print(root, "");
            // Both sides are clamped to at least 1 because Bitmap.createBitmap rejects a zero
            // width or height, which a root that was never laid out would report.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen of " + launcher.getSimpleName() + " saved to " + png.getAbsolutePath());
        }

        /**
         * Prints depth-first. A view that is INVISIBLE or GONE is skipped along with its whole
         * subtree. Each line shows the class name, the resource entry name when the view has an
         * id, and the quoted text for a TextView. Children are indented two more spaces per level.
         */
        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) return;
            String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
