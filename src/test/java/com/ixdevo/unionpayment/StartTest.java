package com.ixdevo.unionpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixdevo.unionpayment.merchant.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher's job: splash, privacy consent, then login; a denied consent ends the app. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void consentLeadsToLogin() {
        Activity next = AppFlow.startAgreed();
        assertEquals(LoginActivity.class, next.getClass());
    }

    @Test
    public void denyEndsTheApp() {
        Activity welcome = AppFlow.launch();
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
