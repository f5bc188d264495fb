/*
 * Draws a text string in a fixed color, sized to half the bounds height and placed inside the
 * bounds by a Gravity value, centered unless set otherwise.
 */
package com.dorbetix.android.ui.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * Draws a short text (a count badge) in the given color, placed inside the bounds by gravity.
 */
public class TextDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private int gravity = Gravity.CENTER;

    public TextDrawable(int color, String text) {
        this.text = text;
        paint.setColor(color);
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        // The drawable is redrawn because the new gravity moves the text.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The size follows the current bounds on every draw, so 40 px high bounds give 20 px text.
        paint.setTextSize(bounds.height() / 2f);
        Rect textRect = new Rect();
        // Gravity.apply places a box as wide as the measured text and as tall as one line (descent
        // minus ascent) inside the bounds, and writes that box into textRect.
        Gravity.apply(gravity, (int) paint.measureText(text), (int) (paint.descent() - paint.ascent()), bounds, textRect);
        // drawText takes the baseline as y, which lies the descent above the bottom of the placed
        // box.
        canvas.drawText(text, textRect.left, textRect.bottom - paint.descent(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
