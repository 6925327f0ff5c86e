/*
 * Shows the first QR card's code page and checks the label. It decodes the rendered QR bitmap with
 * ZXing and checks that it encodes the card's payment URL on the server. It then saves the card
 * and checks the album. HostMediaStore is set up as the "media" content provider first, so the
 * save goes there and HostMediaStore.saved() can return the written file.
 */
package com.ixdevo.unionpayment.merchant.main.manage.dev.details;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixdevo.unionpayment.AppFlow;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.host.HostMediaStore;
import stubs.server.MerchantServer;

/** Device centre -> a QR card's "show code": the card's payment page as a QR image, saved to the album. */
@RunWith(RobolectricTestRunner.class)
public class MerchantCashQrcodeTest {

    @BeforeClass
    public static void server() {
        AppFlow.startServer();
    }

    @Test
    public void qrCodeShowsPayPageAndSaves() throws Exception {
        Robolectric.setupContentProvider(HostMediaStore.class, "media");
        QrCodeRemarkTest.firstRow(QrCodeRemarkTest.deviceCentre()).findViewById(AppFlow.id("btToShowCode")).performClick();
        MerchantCashQrcodeActivity page = (MerchantCashQrcodeActivity) AppFlow.next();
        assertEquals("宜收宝NO:QR20240001", ((TextView) page.findViewById(AppFlow.id("tvShowQrCodeNumber"))).getText().toString());
        ImageView image = page.findViewById(AppFlow.id("ivToShowQrCode"));
        // The lambda yields null until the ImageView holds a BitmapDrawable, so the QR image has
        // been generated before the pixels are read.
        Bitmap qr = AppFlow.await(() -> image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null);
        // ZXing reads ARGB ints, so the whole bitmap is copied row by row into width × height ints
        // (a 300 × 300 image gives 90,000). The pixels are turned into luminance, binarized by
        // HybridBinarizer and decoded; an image with no readable code makes decode throw.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(MerchantServer.shared().url() + "/pay/qrcode?qrcodeNum=QR20240001&source_type=33", text); // type 1 pays through Leshua

        page.findViewById(AppFlow.id("btToSaveQrCode")).performClick();
        // Confirming the notice lets the save run; the wait then reads the toast that reports
        // success.
        AppFlow.tapOnDialog("tvConfirm"); // the storage permission's notice
        assertEquals("保存成功", AppFlow.await(() -> AppFlow.toastText()));
        // The album holds the save card: a PNG as wide as the card laid out for saving.
        Bitmap saved = BitmapFactory.decodeFile(HostMediaStore.saved().get(0).getPath());
        assertEquals(page.findViewById(AppFlow.id("ctToSaveQrCode")).getWidth(), saved.getWidth());
    }
}
