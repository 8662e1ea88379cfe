/*
 * Robolectric checks of Utility's Android helpers: a generated QR code is decoded back to its text
 * with ZXing, and text copied to the clipboard is read back.
 */
package com.altevio.minexhash;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;


import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilityAndroidTest {

    @Test
    public void qrCodeDecodesBackToItsText() throws Exception {
        String address = "TXk7aBcDeFgHiJkLmNoPqRsTuVwXyZ1234";
        Bitmap bitmap = Utility.generateQRCode(RuntimeEnvironment.getApplication(), address, 300, 300);

        // RGBLuminanceSource takes packed ARGB ints row by row, which getPixels gives here with a
        // stride of 300, the requested width.
        int[] pixels = new int[300 * 300];
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels)));
        assertEquals(address, new QRCodeReader().decode(image).getText());
    }

    @Test
    public void clipboardTextIsEmptyUntilCopied() {
        Context context = RuntimeEnvironment.getApplication();
        // A clipboard holding nothing must give an empty string, not null.
        assertEquals("", Utility.getClipboardText(context));
        Utility.copyTextToClipBoard(context, "A1B2C3D4E5");
        assertEquals("A1B2C3D4E5", Utility.getClipboardText(context));
    }
}
