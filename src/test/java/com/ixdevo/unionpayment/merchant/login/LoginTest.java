package com.ixdevo.unionpayment.merchant.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Password login with the seeded merchant, from the program's start. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void passwordLoginReachesMain() {
        Activity main = AppFlow.loginSeeded();
        assertEquals(MainActivity.class, main.getClass());
    }
}
