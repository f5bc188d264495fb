/*
 * Drives a Datecs Bluetooth printer for BasePrinter. establishBluetoothConnection opens an RFCOMM
 * serial socket on a new thread and wraps its streams in a ProtocolAdapter and a Printer. It then
 * calls onPrinterConnected, which runs printReport. printReport writes the logo, the optional
 * header, the body parts with signature images, the optional version and footer as tagged text,
 * then feeds paper and reports success. In protocol mode a polling thread pulls channel events
 * into mChannelListener, which posts overheat and low-battery events on EventBus. Success and
 * error both end in closeActiveConnection, which releases the printer and closes the socket.
 */
package com.dorbetix.android.printer.printers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;

import com.dorbetix.android.printer.BasePrinter;
import com.dorbetix.android.printer.PrinterCallback;
import com.dorbetix.android.printer.PrinterMessageEvent;
import com.dorbetix.android.printer.reports.BaseReport;
import com.dorbetix.android.utils.BitmapUtils;
import com.dorbetix.android.utils.Utils;
import com.dorbetix.android.utils.logging.LogWrapper;
import com.datecs.api.printer.Printer;
import com.datecs.api.printer.ProtocolAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class DppPrinter extends BasePrinter {
    private static final String LOG_TAG = DppPrinter.class.getSimpleName();
    /**
     * Line spacing applied after the reset and again before each text section.
     */
    private static final int SPACING = 15;

    /**
     * Amount passed to feedPaper once the whole report and end space are printed.
     */
    private static final int END_FEED = 110;
    /**
     * Created by initPrinter on the connection thread. It stays null until a connection succeeds,
     * which closePrinterConnection checks.
     */
    private Printer printer;
    private BluetoothSocket bluetoothSocket;
    private ProtocolAdapter protocolAdapter;

    public DppPrinter(Context context, String printerAddress, PrinterCallback callback) {
        super(context, printerAddress, callback);
    }

    @Override
    public void disconnectPrinter() {
        closeActiveConnection();
    }

    @Override
    protected void printReport(BaseReport report) throws IOException {
        // The reset comes first so the spacing set next is not left over from an earlier job.
        printer.reset();

        printer.setLineSpace(SPACING);

        if (report.getLogo() != null) {
            printLogo(report.getLogo());
        }
        if (report.printHeader) {
            printHeader(report.getHeader());
        }

        printBody(report.getBodyParts());

        if (report.printVersion) {
            printVersion(report.getVersion());
        }
        if (report.printFooter) {
            printFooter(report.getFooter());
        }
        printEndSpace();

        // The final feed and flush must come before onPrintSuccess, because that call disconnects.
        printer.feedPaper(END_FEED);
        printer.flush();
        // This runs on the connection thread, so the success callback and dialog dismissal also
        // happen there.
        onPrintSuccess();
    }

    /**
     * Copies the pixels row by row into an ARGB array with stride w: a 384x100 bitmap gives 38400
     * ints. The bitmap is recycled afterwards, so it cannot be drawn again.
     */
    private void printLogo(Bitmap bmp) throws IOException {
        if (bmp != null) {
            int w = bmp.getWidth();
            int h = bmp.getHeight();
            int[] argb = new int[w * h];
            bmp.getPixels(argb, 0, w, 0, 0, w, h);
            bmp.recycle();
            // alignment 1
            printer.printImage(argb, w, h, 1, true);
            printer.flush();
        }
    }

    private void printHeader(String header) throws IOException {
        printer.setLineSpace(SPACING);
        printer.printTaggedText(getMultilineCommand(header).toString());
        printer.flush();
    }

    /**
     * Each part's tagged text is followed by its Base64 signature, if any, decoded and printed as
     * an image. There is one flush at the end, and a null list prints nothing.
     */
    private void printBody(List<BaseReport.BodyPart> bodyPartList) throws IOException {
        if (bodyPartList != null) {
            printer.setLineSpace(SPACING);
            for (int i = 0; i < bodyPartList.size(); i++) {
                printer.printTaggedText(bodyPartList.get(i).bodyPart);
                String base64 = bodyPartList.get(i).base64Signature;
                if (base64 != null) {
                    Bitmap bmp = BitmapUtils.convertBase64ToBitmap(base64);
                    printLogo(bmp);
                }
            }
            printer.flush();
        }
    }

    private void printFooter(String footer) throws IOException {
        printer.setLineSpace(SPACING);
        printer.printTaggedText(getMultilineCommand(footer).toString());
        printer.flush();
    }

    private void printVersion(String version) throws IOException {
        printer.setLineSpace(SPACING);
        printer.printTaggedText(getVersionCommand(version).toString());
        printer.flush();
    }

    private void printEndSpace() throws IOException {
        // Three line breaks after a reset leave blank space before the paper feed.
        String endSpace = "{reset}{br}{br}{br}";
        printer.printTaggedText(endSpace);
        printer.flush();
    }

    @Override
    protected void establishBluetoothConnection() {
        // connect() blocks, so the whole connection and print sequence runs on this new thread.
        new Thread(() -> {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            BluetoothDevice device = bluetoothAdapter.getRemoteDevice(printerAddress);

            // Serial Port Profile UUID
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

            InputStream inputStream;
            OutputStream outputStream;
            try {
                // The socket is stored before connect(), so a failed connect still leaves it for
                // closeBluetoothConnection to close.
                bluetoothSocket = device.createRfcommSocketToServiceRecord(uuid);
                bluetoothSocket.connect();

                inputStream = bluetoothSocket.getInputStream();
                outputStream = bluetoothSocket.getOutputStream();
            } catch (IOException ex) {
                LogWrapper.logError(LOG_TAG, "Bluetooth connection close : " + ex);
                // onPrintError reports the failure and disconnects. The CONNECT event then lets
                // EventBus subscribers show "Printer connection failed."
                onPrintError(ex);

                PrinterMessageEvent event = new PrinterMessageEvent(PrinterMessageEvent.Type.CONNECT);
                EventBus.getDefault().post(event);
                return;
            }

            try {
                initPrinter(inputStream, outputStream);
                onPrinterConnected();
            } catch (IOException ex) {
                Utils.logExceptionTraceAndMessage(ex);

                ex.printStackTrace();
                // onPrintError also disconnects, closing the socket.
                onPrintError(ex);

                PrinterMessageEvent event = new PrinterMessageEvent(PrinterMessageEvent.Type.CONNECT);
                EventBus.getDefault().post(event);
            }
        }).start();
    }

    private void initPrinter(InputStream in, OutputStream out) throws IOException {
        protocolAdapter = new ProtocolAdapter(in, out);
        // In protocol mode, printing goes through channel 1 and events are polled. Otherwise the
        // raw socket streams are used, and no events arrive.
        if (protocolAdapter.isProtocolEnabled()) {
            final ProtocolAdapter.Channel channel = protocolAdapter.getChannel(1);
            channel.setListener(mChannelListener);

            // Create new event pulling thread
            new Thread(() -> {
                // Polls every 50 ms. An interrupt is only logged and polling continues. The loop
                // ends only when pullEvent throws IOException.
                while (true) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        Utils.logExceptionTraceAndMessage(e);

                        e.printStackTrace();
                    }

                    try {
                        channel.pullEvent();
                    } catch (IOException e) {
                        LogWrapper.logError(LOG_TAG, "Disconnect printer");
                        return;
                    }
                }
            }).start();

            printer = new Printer(channel.getInputStream(), channel.getOutputStream());
        } else {
            printer = new Printer(protocolAdapter.getRawInputStream(), protocolAdapter.getRawOutputStream());
        }
    }

    /**
     * Card and barcode events are ignored and paper state is only logged. Overheat and low battery
     * post an event, but only when the state is true.
     */
    private final ProtocolAdapter.ChannelListener mChannelListener = new ProtocolAdapter.ChannelListener() {
        @Override
        public void onReadCard() {
        }

        @Override
        public void onReadEncryptedCard() {
        }

        @Override
        public void onReadBarcode() {
        }

        @Override
        public void onPaperReady(boolean state) {
            if (state) {
                LogWrapper.logDebug(LOG_TAG, "Printer event: paper ready");
            } else {
                LogWrapper.logDebug(LOG_TAG, "Printer event: paper NOT ready");
            }
        }

        @Override
        public void onOverHeated(boolean state) {
            if (state) {
                LogWrapper.logDebug(LOG_TAG, "Printer event: OverHeated");
                PrinterMessageEvent event = new PrinterMessageEvent(PrinterMessageEvent.Type.OVERHEAT);
                EventBus.getDefault().post(event);
            }
        }

        @Override
        public void onLowBattery(boolean state) {
            if (state) {
                LogWrapper.logDebug(LOG_TAG, "Printer event: low battery");
                PrinterMessageEvent event = new PrinterMessageEvent(PrinterMessageEvent.Type.LOW_ENERGY);
                EventBus.getDefault().post(event);
            }
        }
    };

    /**
     * Synchronized because it can run from the connection thread and from callers of
     * disconnectPrinter. The printer objects are released before their socket is closed.
     */
    private synchronized void closeActiveConnection() {
        closePrinterConnection();
        closeBluetoothConnection();
    }

    private synchronized void closeBluetoothConnection() {
        if (bluetoothSocket != null) {
            try {
                bluetoothSocket.close();
            } catch (IOException ex) {
                LogWrapper.logError(LOG_TAG, "Error while closing bluetooth connection: " + ex);
                Utils.logExceptionTraceAndMessage(ex);

                ex.printStackTrace();
            } finally {
                // Clearing the field makes a second close skip the socket.
                bluetoothSocket = null;
            }
        }
    }

    private synchronized void closePrinterConnection() {
        if (printer != null) {
            try {
                // Waits one second before releasing. The release sits in finally, so it still runs
                // if the wait is interrupted.
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                Utils.logExceptionTraceAndMessage(ex);

                ex.printStackTrace();
            } finally {
                printer.release();
                if (protocolAdapter != null) {
                    protocolAdapter.release();
                }
            }
        }
    }

    /**
     * Centres each line and wraps the block in blank lines. For example, "A\nB" gives
     * {reset}{br}{reset}{center}A{br}{reset}{center}B{br}{reset}{br}. An empty string gives one
     * empty centred line, and null throws NullPointerException.
     */
    private StringBuffer getMultilineCommand(String data) {
        String[] lines = data.split("\n");
        StringBuffer resultCommand = new StringBuffer();
        resultCommand.append("{reset}{br}");
        for (String line : lines) {
            resultCommand.append("{reset}{center}")
                    .append(line)
                    .append("{br}");
        }
        resultCommand.append("{reset}{br}");
        return resultCommand;
    }

    /**
     * For example, version "2.1" yields {reset}CRD 2.1{br}.
     */
    private StringBuffer getVersionCommand(String version) {
        String reset = "{reset}";
        String printVersion = "CRD " + version;
        return new StringBuffer().append(reset).append(printVersion).append("{br}");
    }


}
