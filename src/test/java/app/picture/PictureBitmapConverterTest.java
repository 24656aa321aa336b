/*
 * Records a 40 by 20 picture whose left strip, 10 pixels wide, is filled red, runs
 * PictureBitmapConverter directly through invokeSuspend, and checks the bitmap's size and one
 * pixel inside the strip. Native graphics mode is needed so the drawing really lands in pixels
 * that getPixel can read.
 */
package app.picture;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Picture;
import app.image.BitmapOptions;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A captured picture becomes a bitmap of its size, holding what was drawn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureBitmapConverterTest {
    @Test
    public void drawsThePictureIntoABitmapOfItsSize() {
        Picture picture = new Picture();
        Canvas canvas = picture.beginRecording(40, 20);
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        canvas.drawRect(0f, 0f, 10f, 20f, paint);
        picture.endRecording();

        PictureBitmapConverter converter =
                new PictureBitmapConverter(picture, new BitmapOptions(Bitmap.Config.ARGB_8888), null);
        // invokeSuspend returns Object, so the result is cast to the Bitmap it is expected to be.
        Bitmap bitmap = (Bitmap) converter.invokeSuspend(Unit.INSTANCE);

        assertEquals(40, bitmap.getWidth());
        assertEquals(20, bitmap.getHeight());
        // Point (5, 10) lies inside the 0..10 by 0..20 rectangle drawn red.
        assertEquals(Color.RED, bitmap.getPixel(5, 10));
    }
}
