/*
 * Turns a BaseReport into one block of CPCL label commands and sends it to a Zebra printer over
 * Bluetooth. establishBluetoothConnection must finish first, because printReport writes through
 * the connection and printer it sets. printReport walks the report's logo, header, body parts,
 * version and footer in that order. Body text carries brace tags such as {b} or {br}, which
 * handleTag turns into style commands or vertical space. Every builder appends to bodyData and
 * advances cursorHeightPosition, and the total height goes into a header that is prepended last.
 */
package com.dorbetix.android.printer.printers;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.dorbetix.android.printer.BasePrinter;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.PrinterMessageEvent;
import com.dorbetix.android.printer.reports.BaseReport;
import com.dorbetix.android.utils.BitmapUtils;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.zebra.sdk.comm.BluetoothConnection;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.device.ZebraIllegalArgumentException;
import com.zebra.sdk.graphics.ZebraImageFactory;
import com.zebra.sdk.graphics.ZebraImageI;
import com.zebra.sdk.printer.ZebraPrinterFactory;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZebraPrinter extends BasePrinter {
    private static final String LOG_TAG = ZebraPrinter.class.getSimpleName();
    /**
     * Written verbatim into each TEXT command as its font and size fields.
     */
    private static final int FONT = 7;
    private static final int FONT_SIZE = 0;
    /**
     * X position for left-aligned text only; any other alignment writes x 0 and leaves placement
     * to the alignment command already in the buffer.
     */
    private static final int MARIN_LEFT = 200;
    private static final int TOP_SPACE = 20;
    private static final int BOTTOM_SPACE = 100;
    private static final int BR_HEIGHT = 5;

    private static final String TAG_OPEN_CHAR = "{";
    private static final String TAG_CLOSE_CHAR = "}";

    private static final String BR_TAG = TAG_OPEN_CHAR + "br" + TAG_CLOSE_CHAR;
    private static final String CENTER_TAG = TAG_OPEN_CHAR + "center" + TAG_CLOSE_CHAR;
    private static final String BOLD_TAG = TAG_OPEN_CHAR + "b" + TAG_CLOSE_CHAR;
    private static final String BIG_SIZE_TAG = TAG_OPEN_CHAR + "h" + TAG_CLOSE_CHAR;
    private static final String RESET_TAG = TAG_OPEN_CHAR + "reset" + TAG_CLOSE_CHAR;

    /**
     * Vertical step per text line at normal size; BIG text steps twice this, 48.
     */
    private static final int LINE_HEIGHT = 24;

    /**
     * Y position where the next text or image is drawn. printReport resets it to 0, and it only
     * grows while a report is built.
     */
    private int cursorHeightPosition;

    private com.zebra.sdk.printer.ZebraPrinter printer;

    private StringBuilder bodyData;
    private Connection connection;

    private enum TextSize {
        NORMAL, BIG
    }

    private enum TextWeight {
        NORMAL, BOLD
    }

    private enum TextAlignment {
        LEFT, CENTER, RIGHT
    }

    /**
     * Size sets the line step in getCurrentTestSize and alignment picks the x position in
     * addTextLine. printReport resets neither, so a new report starts with whatever styles the
     * last one left.
     */
    private TextSize currentTextSize;
    private TextAlignment currentTextAlignment;

    public ZebraPrinter(Context context, String printerAddress, PrinterCallback callback) {
        super(context, printerAddress, callback);
        cursorHeightPosition = TOP_SPACE;
        currentTextSize = TextSize.NORMAL;
        currentTextAlignment = TextAlignment.LEFT;
    }

    @Override
    public void establishBluetoothConnection() {
        // Connecting runs on a new thread, so callers learn the outcome through onPrinterConnected
        // or onPrintError, not when this method returns.
        new Thread(() -> {
            try {
                connection = new BluetoothConnection(printerAddress);
                if (!connection.isConnected()) {
                    connection.open();
                }

                printer = ZebraPrinterFactory.getInstance(connection);
                onPrinterConnected();
            } catch (Exception e) {
                // A failure in opening the connection or in getting the printer goes both to the
                // callback and to the default EventBus as a CONNECT event.
                LogWrapper.logError(LOG_TAG, "Bluetooth connection close : " + e);
                onPrintError(e);
                PrinterMessageEvent event = new PrinterMessageEvent(PrinterMessageEvent.Type.CONNECT);
                EventBus.getDefault().post(event);
            }
        }).start();
    }

    @Override
    public void disconnectPrinter() {

        try {
            connection.close();
        } catch (ConnectionException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
        }
    }

    @Override
    protected void printReport(BaseReport zebraReport) {
        // Reset on the calling thread before the worker starts, so the builders begin from an
        // empty buffer at the top of the label.
        cursorHeightPosition = 0;
        bodyData = new StringBuilder();

        new Thread(() -> {
            // Gives this worker thread a Looper. The thread quits it before calling loop() below,
            // so loop() returns and the thread can end.
            Looper.prepare();

            try {
                if (zebraReport.getLogo() != null) {
                    addImage("logo", zebraReport.getLogo());
                    addSpace(TOP_SPACE);
                }

                if (zebraReport.printHeader) {
                    setTextAlignment(TextAlignment.CENTER);
                    addMultilineText(zebraReport.getHeader());
                    addSpace(TOP_SPACE);
                }

                addBodyParts(zebraReport.getBodyParts());

                if (zebraReport.printVersion) {
                    addVersion(zebraReport.getVersion());
                }

                if (zebraReport.printFooter) {
                    addSpace(TOP_SPACE);
                    setTextAlignment(TextAlignment.CENTER);
                    addMultilineText(zebraReport.getFooter());
                }

                // The header is prepended only now because it must carry the total label height,
                // the final cursor plus BOTTOM_SPACE; a cursor of 380 gives 480.
                bodyData.insert(0, "! 0 200 200 " + (cursorHeightPosition + BOTTOM_SPACE) + " 1\r\n");
                bodyData.append("FORM\r\n").append("PRINT\r\n");

                // Everything goes out in one write. A failure here or in an image upload ends the
                // build and is passed to onPrintError.
                connection.write(bodyData.toString().getBytes());
                onPrintSuccess();
            } catch (ConnectionException e) {
                onPrintError(e);
            } catch (ZebraIllegalArgumentException ex) {
                onPrintError(ex);
            } catch (IOException e) {
                onPrintError(e);
            }

            Looper.myLooper().quitSafely();
            Looper.loop();
        }).start();
    }

    private void addBodyParts(List<BaseReport.BodyPart> bodyPartsList) throws IOException, ConnectionException, ZebraIllegalArgumentException {
        if (bodyPartsList !=null) {

            for (BaseReport.BodyPart bodyPart : bodyPartsList) {
                String body = bodyPart.bodyPart;
                // Splits the body into tags and plain runs. For "{reset}{b}Milk{br}" it handles
                // {reset}, then {b}, then prints Milk as one TEXT line, then {br} adds 5 to the
                // cursor. Each run between tags becomes its own line, so text never continues on
                // the line of an earlier run.
                while (!body.isEmpty()) {
                    if (body.startsWith(TAG_OPEN_CHAR)) {
                        // A "{" with no later "}" is printed as plain text.
                        int openCharIndex = body.indexOf(TAG_CLOSE_CHAR);
                        if (openCharIndex == -1) {
                            addTextLine(body);
                            break;
                        }
                        // openCharIndex holds the position of the first "}", so the tag runs
                        // through it; "{b}" is 3 characters.
                        int tagLength = openCharIndex + 1;

                        String tag = body.substring(0, tagLength);
                        handleTag(tag);

                        body = body.substring(tagLength);
                    } else {
                        // Text up to the next "{" is printed, and the loop resumes at that brace.
                        int openCharIndex = body.indexOf(TAG_OPEN_CHAR);

                        if (openCharIndex != -1) {
                            addTextLine(body.substring(0, openCharIndex));
                            body = body.substring(openCharIndex);
                        } else {
                            addTextLine(body);
                            break;
                        }
                    }
                }

                // A signature image, when present, is drawn after the body part's text.
                if (bodyPart.base64Signature != null) {
                    addImage("sign", BitmapUtils.convertBase64ToBitmap(bodyPart.base64Signature) );
                }
            }
        }

    }

    private void addVersion(String version) {
        resetStyles();
        addBreakLine();
        setTextAlignment(TextAlignment.LEFT);
        addTextLine(version);
    }

    private void addTextLine(String text) {
        int xPos = currentTextAlignment == TextAlignment.LEFT ? MARIN_LEFT : 0;
        bodyData.append("TEXT " + FONT + " ")
                .append(FONT_SIZE + " " + xPos +" ")
                .append(cursorHeightPosition + " ")
                .append(text + "\r\n");

        // Moves the cursor by 24 at normal size or 48 at BIG; bold does not affect spacing.
        cursorHeightPosition += getCurrentTestSize();
    }

    private void addImage(String filename, Bitmap bitmap) throws IOException, ConnectionException, ZebraIllegalArgumentException {
        ZebraImageI image = ZebraImageFactory.getImage(bitmap);
        // Stores the image on the printer as E:<filename> at 1.3 times the bitmap size, so 100 by
        // 50 pixels become 130 by 65. The cursor then advances by the scaled height, so the next
        // element starts below the image.
        printer.storeImage("E:" + filename, image, (int) (1.3 * bitmap.getWidth()), (int) (1.3 * bitmap.getHeight()));

        // Alignment stays CENTER for any text that follows until a tag or section changes it.
        setTextAlignment(TextAlignment.CENTER);

        // Recalls the stored image by name, so this name must match the one given to storeImage.
        bodyData.append("PCX 0 " + cursorHeightPosition + " !<" + filename + ".pcx\r\n");
        cursorHeightPosition += (int) (1.3 * bitmap.getHeight());
    }

    private void addBreakLine() {
        addSpace(BR_HEIGHT);
    }

    private void addSpace(int spaceHeightPx) {
        cursorHeightPosition += spaceHeightPx;
    }

    private void addMultilineText(String text) {
        // Splitting on \n drops trailing empty pieces. An empty string still yields one empty line
        // that moves the cursor by a line step.
        String[] lines = text.split("\n");

        for (String line : lines) {
            addTextLine(line);
        }
    }

    private int getCurrentTestSize() {
        // Returns the vertical step per text line for the current magnification.
        switch (currentTextSize) {
            case NORMAL:
                return LINE_HEIGHT;
            case BIG:
                return LINE_HEIGHT * 2;
            default:
                return LINE_HEIGHT;
        }
    }

    //Tag helpers methods
    private void handleTag(String tag) {
        // Tags must match exactly, braces included. Unknown ones such as "{w}" are consumed and
        // dropped with no output.
        switch (tag) {
            case RESET_TAG:
                resetStyles();
                break;
            case BR_TAG:
                addBreakLine();
                break;
            case CENTER_TAG:
                setTextAlignment(TextAlignment.CENTER);
                break;
            case BOLD_TAG:
                setTextWeight(TextWeight.BOLD);
                break;
            case BIG_SIZE_TAG:
                setTextSize(TextSize.BIG);
                break;
            default:
                break;
        }
    }

    /**
     * Writes all three default commands even if nothing changed. This is how the {reset} tag and
     * addVersion return to left alignment, normal weight and normal size.
     */
    private void resetStyles() {
        setTextAlignment(TextAlignment.LEFT);
        setTextWeight(TextWeight.NORMAL);
        setTextSize(TextSize.NORMAL);
    }

    private void setTextAlignment(TextAlignment textAlignment) {
        currentTextAlignment = textAlignment;

        // The enum constant's name is written as the command line itself, so renaming LEFT, CENTER
        // or RIGHT changes what the printer receives.
        bodyData.append(textAlignment.toString()).append("\r\n");
    }

    private void setTextWeight(TextWeight textWeight) {
        switch (textWeight) {
            case NORMAL:
                bodyData.append("SETBOLD 0\r\n");
                break;
            case BOLD:
                bodyData.append("SETBOLD 1\r\n");
                break;
        }
    }

    private void setTextSize(TextSize textSize) {
        // The size is kept for line spacing and also sent as a magnification command; changing
        // only one would make lines overlap or leave gaps.
        currentTextSize = textSize;

        switch (textSize) {
            case NORMAL:
                bodyData.append("SETMAG 1 1\r\n");
                break;
            case BIG:
                bodyData.append("SETMAG 2 2\r\n");
                break;
        }
    }
}
