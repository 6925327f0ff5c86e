package com.ixdevo.launch;

import static org.robolectric.Shadows.shadowOf;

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

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stubs.server.MerchantServer;

/**
 * The start command: runs the app in Robolectric as the system would (the manifest's Application,
 * then its launcher activity, then each activity the app starts), with the server stand-in, and
 * prints the screen that is showing and saves it as a PNG. Asserts nothing.
 * <p>
 * {@code main([--agree] [png])}; under surefire: {@code -Dlaunch.agree=true -Dlaunch.png=...}.
 * With --agree it answers the start-up dialogs as a user who goes on would (privacy consent: agree).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
public class Launch {

    public static void main(String[] args) {
        for (String arg : args) {
            if (arg.equals("--agree")) {
                System.setProperty("launch.agree", "true");
            } else {
                System.setProperty("launch.png", arg);
            }
        }
        int failures = 0;
        for (Failure f : new JUnitCore().run(Launch.class).getFailures()) {
            System.err.println(f.getTrace());
            failures++;
        }
        System.exit(failures == 0 ? 0 : 1);
    }

    /** Before Robolectric creates the Application, so the app sees the server from its start. */
    @BeforeClass
    public static void startServer() {
        String url = MerchantServer.start();
        // The APM host by another name than the app's host: the APM code leaves calls to its own host unmonitored.
        System.setProperty("merchant.server.apmserver.example", url.replace("127.0.0.1", "localhost"));
        System.out.println("server: " + url);
    }

    @Test
    public void start() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        System.out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = open(intent);

        // The start-up dialogs a user answers to go on: the privacy consent ("同意"), then the
        // root warning ("继续使用"; on a Linux host DeviceUtils.isDeviceRooted() finds /usr/bin/su).
        Dialog dialog;
        for (String button : new String[] {"tvConfirm", "tv_confirm"}) {
            dialog = ShadowDialog.getLatestDialog();
            View go = dialog == null || !dialog.isShowing() ? null
                    : dialog.findViewById(app.getResources().getIdentifier(button, "id", app.getPackageName()));
            if (go != null && Boolean.getBoolean("launch.agree")) {
                System.out.println("tap: " + ((TextView) go).getText());
                go.performClick();
                idle();
            }
        }
        // Follow the activities the app starts, as the system would.
        Intent next;
        for (int n = 0; n < 10 && (next = shadowOf(app).getNextStartedActivity()) != null; n++) {
            activity = open(next);
        }

        dialog = ShadowDialog.getLatestDialog();
        boolean dialogShowing = dialog != null && dialog.isShowing();
        System.out.println("showing: " + activity.getClass().getName()
                + (activity.isFinishing() ? " (finishing)" : "")
                + (dialogShowing ? " + " + dialog.getClass().getName() : ""));
        print(activity.getWindow().getDecorView(), "  ");
        if (dialogShowing) {
            print(dialog.getWindow().getDecorView(), "  dialog ");
        }
        File png = new File(System.getProperty("launch.png", "target/launch.png"));
        save(activity.getWindow().getDecorView(), dialogShowing ? dialog.getWindow().getDecorView() : null, png);
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("start: " + cls.getName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown texts of the view tree. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    /** Draws the window, and a shown dialog centred over it behind a dim, into a PNG. */
    private static void save(View window, View dialog, File png) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, window.getWidth()), Math.max(1, window.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        window.draw(canvas);
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            canvas.translate((window.getWidth() - dialog.getWidth()) / 2f, (window.getHeight() - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
