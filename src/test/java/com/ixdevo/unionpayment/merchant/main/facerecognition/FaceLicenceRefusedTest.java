package com.ixdevo.unionpayment.merchant.main.facerecognition;

import static com.ixdevo.unionpayment.merchant.main.facerecognition.LivenessFallbackTest.faceCheck;
import static com.ixdevo.unionpayment.merchant.main.facerecognition.LivenessFallbackTest.results;
import static org.junit.Assert.assertEquals;

import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.server.MerchantServer;
import stubs.server.State;

/** From the program's start, without the vendor's licence: Tencent's face SDK refuses to log in, the user sees why and the server learns that the channel failed. */
@RunWith(RobolectricTestRunner.class)
public class FaceLicenceRefusedTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void tencentLicenceRefused() throws Exception {
        LivenessFallbackTest.retrofitAnswersOnMainThread();
        State state = MerchantServer.shared().state();
        faceCheck(state);
        AppFlow.await(() -> "keyLicence校验失败".equals(AppFlow.toastText()));
        AppFlow.await(() -> results(state).size() == 1);
        assertEquals(List.of("TENCENT:0"), results(state));
        assertEquals(0, state.object("merchant").has("activeState") ? state.object("merchant").get("activeState").getAsInt() : 0);
    }
}
