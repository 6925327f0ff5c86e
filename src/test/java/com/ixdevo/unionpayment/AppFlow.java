package com.ixdevo.unionpayment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.MerchantServer;

/** The way a user goes through the program, shared by the tests: launcher, dialogs, next screens. */
public final class AppFlow {

    private AppFlow() {
    }

    /** The back end's stand-in; call before the Application is created (a @BeforeClass). */
    public static String startServer() {
        return MerchantServer.start();
    }

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** Starts the manifest's launcher activity, as the system does. */
    public static Activity launch() {
        Application app = app();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens each activity the app started since the last call; returns the last one, or null. */
    public static Activity follow() {
        Activity last = null;
        Intent next;
        while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
            last = open(next);
        }
        return last;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays a list out on a tall screen, so that its rows are there to read and tap. */
    public static void layout(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
    }

    /** Taps the view of the given id name on the dialog that is showing; returns its text. */
    public static String tapOnDialog(String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog showing");
        }
        View view = dialog.findViewById(id(idName));
        if (view == null) {
            throw new AssertionError("no " + idName + " on " + dialog);
        }
        view.performClick();
        idle();
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    public static int id(String name) {
        return app().getResources().getIdentifier(name, "id", app().getPackageName());
    }

    /** Runs the main looper until the condition holds (network replies come back on other threads). */
    public static <T> T await(java.util.function.Supplier<T> condition) {
        long end = System.currentTimeMillis() + 30_000;
        T value;
        while ((value = condition.get()) == null || Boolean.FALSE.equals(value)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return value;
    }

    /** Waits for the app to start an activity and opens it. */
    public static Activity next() {
        Intent intent = await(() -> shadowOf(app()).getNextStartedActivity());
        return open(intent);
    }

    /** On the login screen: the user types name and password, ticks the agreement and taps login. */
    public static void typeLogin(Activity login, String user, String password) {
        ((TextView) login.findViewById(id("etUserName"))).setText(user);
        ((TextView) login.findViewById(id("etPassword"))).setText(password);
        ((android.widget.CompoundButton) login.findViewById(id("checkBoxAgreement"))).setChecked(true);
        login.findViewById(id("btnDoLogin")).performClick();
    }

    /** From the program's start to the main screen, logged in as the seeded merchant. */
    public static Activity loginSeeded() {
        Activity login = startAgreed();
        typeLogin(login, "demo_merchant", "Pass1234");
        return next();
    }

    /** On the main screen, the "mine" tab: its fragment, once bound. */
    public static com.ixdevo.unionpayment.merchant.main.user.UserFragment mineTab(Activity main) {
        main.findViewById(com.ixdevo.unionpayment.merchant.main.BottomNaviTab.MINE.getBtnResId()).performClick();
        idle();
        com.ixdevo.unionpayment.merchant.main.user.UserFragment mine = await(() ->
                (com.ixdevo.unionpayment.merchant.main.user.UserFragment) ((androidx.fragment.app.FragmentActivity) main)
                        .getSupportFragmentManager().findFragmentByTag("UserFragment"));
        await(() -> mine.binding != null);
        return mine;
    }

    /** On the main screen, the home tab's menu entry at the given position: the screen it opens. */
    public static Activity homeMenu(Activity main, int position) {
        com.ixdevo.unionpayment.merchant.main.HomeFragment home = (com.ixdevo.unionpayment.merchant.main.HomeFragment)
                ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("HomeFragment");
        androidx.recyclerview.widget.RecyclerView menu = home.getView().findViewById(id("recyclerView"));
        await(() -> menu.findViewHolderForAdapterPosition(position) != null);
        menu.findViewHolderForAdapterPosition(position).itemView.performClick();
        return next();
    }

    /** Logged in as the seeded merchant, the "mine" tab, its settings entry: the settings screen. */
    public static Activity settingsSeeded() {
        mineTab(loginSeeded()).binding.layoutAction3.performClick();
        return next();
    }

    /** Settings (as {@link #settingsSeeded()}), its security-centre entry: the security settings screen. */
    public static Activity securitySeeded() {
        Activity settings = settingsSeeded();
        settings.findViewById(id("culSecuritySetCenter")).performClick();
        return next();
    }

    /** Logged in as the seeded merchant, the "mine" tab, its store-management entry: the store list. */
    public static Activity storesSeeded() {
        mineTab(loginSeeded()).binding.tvStoreManage.performClick();
        return next();
    }

    /** The SMS code the stand-in "sent" to the mobile (its manage-side codes), once sent: as the user reads it. */
    public static String smsCode(String mobile) {
        com.google.gson.JsonObject codes = MerchantServer.shared().state().object("manageCodes");
        return await(() -> codes.has("sms") && codes.getAsJsonObject("sms").has(mobile)
                ? codes.getAsJsonObject("sms").get(mobile).getAsString() : null);
    }

    /** The text of the latest toast: the app's error toast (its own view) or a plain one; null if none. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : text(toast);
    }

    private static String text(android.widget.Toast toast) {
        View view = toast.getView();
        View message = view == null ? null : view.findViewById(id("tv_error_msg"));
        if (message == null) {
            message = firstText(view);
        }
        return message instanceof TextView ? ((TextView) message).getText().toString() : null;
    }

    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = firstText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The launcher started again in the same process (consent given before), the root warning answered
     *  "continue": the next screen (LoginActivity, or MainActivity with a saved session), or the
     *  WelcomeActivity itself while it shows the open-screen ad. */
    public static Activity relaunch() {
        Activity welcome = launch();
        answerRootWarning();
        Activity next = follow();
        return next != null ? next : welcome;
    }

    /** The launcher, privacy consent agreed, the root warning answered "continue": the next screen. */
    public static Activity startAgreed() {
        launch();
        tapOnDialog("tvConfirm");
        answerRootWarning();
        return follow();
    }

    /**
     * DeviceUtils.isDeviceRooted() finds /usr/bin/su on a Linux host, so the app's warning shows: "continue".
     * Looked up among all shown dialogs, since a dialog of an earlier screen may have come up later.
     */
    private static void answerRootWarning() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View go = dialog.isShowing() ? dialog.findViewById(id("tv_confirm")) : null;
            if (go != null) {
                go.performClick();
                idle();
                return;
            }
        }
    }
}
