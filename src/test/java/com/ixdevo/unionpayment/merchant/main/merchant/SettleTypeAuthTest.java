package com.ixdevo.unionpayment.merchant.main.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.ixdevo.base.widget.CustomUniversalNewLayout;
import com.ixdevo.unionpayment.AppFlow;
import com.ixdevo.unionpayment.merchant.databinding.ActivityModifySettleBankCardBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import stand_in.TestCapture;
import stubs.server.MerchantServer;

/** Settlement account -> type -> non-legal-person (private): the legal person's face check comes first; without it, a hand-held letter. */
@RunWith(RobolectricTestRunner.class)
public class SettleTypeAuthTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void nonLegalSettlementAsksTheLegalPersonsFaceFirst() throws Exception {
        MerchantInfoSelectActivity hub = MerchantInfoTest.openHub();
        hub.findViewById(AppFlow.id("cuSettleAccount")).performClick();
        SettlementSettingActivity account = (SettlementSettingActivity) AppFlow.next();
        CustomUniversalNewLayout type = account.findViewById(AppFlow.id("cuSettleType"));
        AppFlow.await(() -> "法人结算".equals(type.getEditText()));
        type.getRightButton().performClick();
        ViewGroup options = ShadowDialog.getLatestDialog().findViewById(AppFlow.id("options_container"));
        options.getChildAt(2).performClick(); // 对公结算 | 非法人结算（对私） | 非法人结算（对公）: the second option

        ModifySettleTypeAuthActivity face = (ModifySettleTypeAuthActivity) AppFlow.next();
        assertEquals("请法人张三按指引进行人脸识别校验", ((TextView) face.findViewById(AppFlow.id("tvLegalName"))).getText().toString());
        face.findViewById(AppFlow.id("cantFaceVerify")).performClick(); // no face check possible: manual review
        assertTrue(face.isFinishing());

        shadowOf(account).receiveResult(face.getIntent(), shadowOf(face).getResultCode(), shadowOf(face).getResultIntent());
        ModifySettleBankCardActivity modify = (ModifySettleBankCardActivity) AppFlow.next();
        ActivityModifySettleBankCardBinding form = DataBindingUtil.findBinding(modify.findViewById(AppFlow.id("btnConfirm")));
        assertEquals(View.VISIBLE, form.authLayout.getVisibility()); // the non-legal-person authorisation letter
        assertEquals(View.VISIBLE, form.holdAuthLayout.getVisibility()); // no face check: the letter held in hand too
        // Each ID-card box says its side, as its OCR reads it: picType 7 the dates (emblem), 8 the number (portrait).
        assertTrue(wordUnder(form.idCardPositive, "身份证国徽面") && wordUnder(form.idCardNegative, "身份证人像面"));

        AppFlow.await(() -> SettleAccountTest.dialogSaying("银行活动补贴")).findViewById(AppFlow.id("tvConfirm")).performClick(); // 知道了
        // The letter, photographed: the camera app writes the picture where the app asked, which is then uploaded.
        shadowOf(AppFlow.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        form.ivUserAuth.performClick();
        AppFlow.tapOnDialog("tvConfirm"); // the permission notice
        AppFlow.tapOnDialog("btn_capture");
        ShadowActivity.IntentForResult camera = shadowOf(modify).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri target = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT); // the app's files dir, through its FileProvider
        Files.write(new File(modify.getFilesDir(), target.getLastPathSegment()).toPath(), TestCapture.bytes());
        shadowOf(modify).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        AppFlow.await(() -> form.ivReUploadUserAuth.getVisibility() == View.VISIBLE);
        assertEquals(1, MerchantServer.shared().state().object("uploads").size());
    }

    /** Whether the box's layout shows the word, once, right under the box. */
    private static boolean wordUnder(View box, String word) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        ((View) box.getParent()).findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        return found.size() == 1 && found.get(0).isShown() && found.get(0).getTop() >= box.getBottom()
                && found.get(0).getLeft() >= box.getLeft() && found.get(0).getRight() <= box.getRight();
    }
}
