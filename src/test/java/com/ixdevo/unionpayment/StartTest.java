package com.ixdevo.unionpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.ixdevo.unionpayment.merchant.login.LoginActivity;
import com.ixdevo.unionpayment.merchant.web.SimpleWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The launcher's job: splash, privacy consent (its user agreement readable), then login and the mini-program packages;
 *  a denied consent ends the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static String server;

    @BeforeClass
    public static void server() {
        server = AppFlow.startServer();
    }

    @Test
    public void consentLeadsToLogin() {
        Activity next = AppFlow.startAgreed();
        assertEquals(LoginActivity.class, next.getClass());
        // The mini-program module starts with the app: it asks for new packages and downloads the one it lacks.
        File wgt = new File(AppFlow.app().getFilesDir(), "YKMiniProgramData/__UNI__DEMO.wgt");
        long size = new File("stubs/server/data/__UNI__DEMO.wgt").length();
        AppFlow.await(() -> wgt.length() == size);
    }

    @Test
    public void launcherTappedAgainWhileTheAppIsOpenStartsNoSecondLogin() {
        assertEquals(LoginActivity.class, AppFlow.startAgreed().getClass());
        // The launcher icon tapped again: the new start screen sits on top of the app's task.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(AppFlow.app(), WelcomeActivity.class);
        ActivityController<WelcomeActivity> again = Robolectric.buildActivity(WelcomeActivity.class, launcher);
        shadowOf(again.get()).setIsTaskRoot(false);
        again.setup();
        AppFlow.idle();
        // Whatever it asks is answered "continue" (the root warning), as a user would.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.view.View go = dialog.isShowing() ? dialog.findViewById(AppFlow.id("tv_confirm")) : null;
            if (go != null) {
                go.performClick();
                AppFlow.idle();
            }
        }
        assertTrue(again.get().isFinishing());
        assertNull(shadowOf(AppFlow.app()).getNextStartedActivity());
    }

    @Test
    public void denyEndsTheApp() {
        Activity welcome = AppFlow.launch();
        // The user agreement named in the consent text opens in the app's web screen, from this server.
        TextView content = ShadowDialog.getLatestDialog().findViewById(AppFlow.id("tvContent"));
        Spanned text = (Spanned) content.getText();
        ClickableSpan agreement = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        agreement.onClick(content);
        Intent web = shadowOf(AppFlow.app()).getNextStartedActivity();
        assertEquals(server + "/help/userAgreement.html", web.getStringExtra(SimpleWebActivity.EXTRA_URL));

        SecurityManager before = System.getSecurityManager();
        int[] status = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            AppFlow.tapOnDialog("tvDeny");
        } catch (SecurityException expected) {
            // AppUtils.exitApp() ends the process after finishing the activities.
        } finally {
            System.setSecurityManager(before);
        }
        assertEquals(0, status[0]);
        assertTrue(welcome.isFinishing());
    }
}
