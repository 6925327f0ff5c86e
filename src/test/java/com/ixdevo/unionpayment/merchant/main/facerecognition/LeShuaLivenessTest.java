/*
 * Drives the legal person's face check with the stub server failing both Tencent and Aliyun. The
 * test retries after each failure has reached the server, until the app starts
 * FaceLivenessActivity, which the test opens itself. It then checks the server's per-request
 * results in order, exactly one liveness upload, and the merchant's activeState set to 1.
 * LivenessFallbackTest's helpers do the login, the permission grants and the retries, and the
 * Tencent face shadow lets the first channel past its licence check.
 */
package com.ixdevo.unionpayment.merchant.main.facerecognition;

import static com.ixdevo.unionpayment.merchant.main.facerecognition.LivenessFallbackTest.faceCheck;
import static com.ixdevo.unionpayment.merchant.main.facerecognition.LivenessFallbackTest.results;
import static com.ixdevo.unionpayment.merchant.main.facerecognition.LivenessFallbackTest.tryAgain;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.LicencePassed;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import cn.ixdevo.liveness.FaceLivenessActivity;
import stubs.server.MerchantServer;
import stubs.server.State;

/** The legal person's face check when Tencent's and Aliyun's liveness fail: the last channel, LeShua, uploads its capture. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LicencePassed.TencentFace.class) // begins behind Tencent's licence check
public class LeShuaLivenessTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void lastChannelUploadsItsLiveness() throws Exception {
        // Must run before login, so that the channel answers arrive on the main thread, where the
        // SDKs are started.
        LivenessFallbackTest.retrofitAnswersOnMainThread();
        State state = MerchantServer.shared().state();
        Activity face = faceCheck(state, "TENCENT", "ALIYUN");
        // tryAgain first waits until this many results have reached the server, so the counts 1
        // and then 2 must come in this order.
        tryAgain(face, state, 1);
        tryAgain(face, state, 2);
        // LeShua's own liveness screen: it uploads the capture to the liveness server
        Intent live = AppFlow.await(() -> {
            // Each poll takes one started intent off the queue; intents for other screens are
            // skipped until the liveness screen's component shows up.
            Intent next = shadowOf(AppFlow.app()).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && FaceLivenessActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        AppFlow.open(live);
        AppFlow.await(face::isFinishing);
        AppFlow.await(() -> results(state).size() == 3);

        assertEquals(List.of("TENCENT:66660011", "ALIYUN:2006", "LESHUA:1"), results(state));
        assertEquals(1, state.object("face").get("livenessUploads").getAsInt());
        assertEquals(1, state.object("merchant").get("activeState").getAsInt());
    }
}
