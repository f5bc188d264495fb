/*
 * Uses the FontAwesome typeface from assets to show icon glyphs, either by configuring a TextView
 * or by rendering one glyph into a bitmap cut tightly to its bounds.
 */
package com.dorbetix.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Icons drawn from the FontAwesome font bundled in assets. The icon string resources hold the
 * glyph characters.
 */
public class FontManager {

    private static final String FONTAWESOME = "fonts/fontawesome-webfont.ttf";

    /**
     * The text size in pixels for rendered glyphs, so the bitmap is about this tall.
     */
    private static final float LETTER_SIZE = 100f;

    private static Typeface getTypeface(Context context) {
        // A new Typeface is created from the asset on every call.
        return Typeface.createFromAsset(context.getAssets(), FONTAWESOME);
    }

    public static void prepareFontawesomeTextView(Context context, TextView textView, int iconRes, int color) {
        textView.setTypeface(getTypeface(context));
        // The resource id is resolved to its string, which holds the glyph character.
        textView.setText(iconRes);
        textView.setTextColor(color);
    }

    /**
     * The glyph fills a bitmap cut to its bounds, transparent around it.
     */
    public static Bitmap prepareLetterBitmapFromAwesomeFont(Context context, int iconRes, int color) {
        String letter = context.getString(iconRes);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(getTypeface(context));
        paint.setTextSize(LETTER_SIZE);
        paint.setColor(color);
        Rect bounds = new Rect();
        // Bounds are relative to the drawing origin on the baseline, so top is usually negative.
        paint.getTextBounds(letter, 0, letter.length(), bounds);
        // The size is kept at least 1 by 1, since a blank glyph gives empty bounds and a bitmap
        // cannot have zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(bounds.width(), 1), Math.max(bounds.height(), 1),
                Bitmap.Config.ARGB_8888);
        // Shifting by minus left and minus top puts the glyph's corner at 0,0; bounds left 3, top
        // -80 draw at x -3, baseline 80.
        new Canvas(bitmap).drawText(letter, -bounds.left, -bounds.top, paint);
        return bitmap;
    }
}
