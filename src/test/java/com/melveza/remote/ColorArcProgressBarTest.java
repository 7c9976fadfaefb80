/*
 * Renders the gauge into a 200 × 200 bitmap with native graphics and samples pixels by polar
 * coordinates around its centre. The samples check the blue share of the track, the grey rest of
 * it, the ticks and the centred value.
 */
package com.melveza.remote;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.melveza.remote.view.ColorArcProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The arc shows the value's share of the maximum in colour, ticks when asked, and the value. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorArcProgressBarTest {

    /**
     * The measure and layout calls give the view a real 200 × 200 size, which onDraw reads through
     * getWidth and getHeight. Without them nothing would be drawn.
     */
    private static Bitmap draw(boolean dial) {
        ColorArcProgressBar bar = new ColorArcProgressBar(RuntimeEnvironment.getApplication());
        bar.setMaxValues(30);
        bar.setCurrentValues(27);
        bar.setIsNeedDial(dial);
        bar.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        bar.layout(0, 0, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The pixel at the given angle (degrees, clockwise from 3 o'clock) and radius. */
    private static int pixel(Bitmap bitmap, double angle, double radius) {
        double rad = Math.toRadians(angle);
        // The view is square at 200, so its centre is at (100, 100), and y grows downward, which
        // matches the canvas's clockwise angles.
        return bitmap.getPixel((int) Math.round(100 + radius * Math.cos(rad)), (int) Math.round(100 + radius * Math.sin(rad)));
    }

    @Test
    public void drawsShareOfArcInColourTicksAndValue() {
        Bitmap bitmap = draw(true);
        // 27 of 30 fills 243° of the 270° arc that starts at 135°: up to 18°.
        assertEquals(Color.parseColor("#2F80ED"), pixel(bitmap, 300, 80));
        // 10° is the same as 370°, still before the blue end at 378°.
        assertEquals(Color.parseColor("#2F80ED"), pixel(bitmap, 10, 80));
        // 30° is past the blue end at 18° but before the track ends at 45°, so this pixel is grey.
        assertEquals(Color.parseColor("#E0E0E0"), pixel(bitmap, 30, 80));
        // Radius 65 at 135° falls between the ticks' inner radius of 60 and outer radius of 70, so
        // it is inked only when ticks are drawn.
        assertNotEquals(0, Color.alpha(pixel(bitmap, 135, 65)));
        assertEquals(0, Color.alpha(pixel(draw(false), 135, 65)));
        // Counts the non-transparent pixels along the centre row, where the text "27" sits, to
        // prove the value was drawn.
        int inked = 0;
        for (int x = 80; x < 120; x++) {
            inked += Color.alpha(bitmap.getPixel(x, 100)) > 0 ? 1 : 0;
        }
        assertNotEquals(0, inked);
    }
}
