// Stand-in for the Datecs printer SDK: not served here; only the members this app calls.
// Sends nothing over the socket: keeps every tagged text and image printed, in order, for a run to read.
package com.datecs.api.printer;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Printer {

    private static final List<Object> PRINTED = Collections.synchronizedList(new ArrayList<>());

    public Printer(InputStream in, OutputStream out) {
    }

    /**
     * Tagged text as Strings and images as Bitmaps, in the order printed.
     */
    public static List<Object> printed() {
        return PRINTED;
    }

    public void reset() {
    }

    public void setLineSpace(int lines) {
    }

    public void printImage(int[] argb, int width, int height, int align, boolean dither) {
        PRINTED.add(Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888));
    }

    public void printTaggedText(String text) {
        PRINTED.add(text);
    }

    public void feedPaper(int lines) {
    }

    public void flush() {
    }

    public void release() {
    }
}
