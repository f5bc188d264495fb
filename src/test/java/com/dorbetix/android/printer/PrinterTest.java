/*
 * Tests that printing from the driver screen reaches a stub printer library: Datecs output is read
 * from Printer.printed(), and Zebra output from BluetoothConnection.written(address).
 * loggedInWithPrinter stores a driver and a truck in Realm, logs the session in, saves the printer
 * brand and address, and pairs that address on the shadow Bluetooth adapter. pressInAbout then
 * opens About from the menu and clicks one of its buttons. Printing finishes asynchronously, so
 * each test polls with await, which runs main-looper work between checks.
 */
package com.dorbetix.android.printer;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.datecs.api.printer.Printer;
import com.dorbetix.android.AppRun;
import com.dorbetix.android.R;
import com.dorbetix.android.app.prefs.PrinterManager;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.data.repository.DriverRepository;
import com.dorbetix.android.data.repository.VehicleRepository;
import com.dorbetix.android.ui.dialogs.AboutDialog;
import com.dorbetix.android.ui.main.driver.DriverActivity;
import com.dorbetix.android.ui.main.init.InitActivity;
import com.zebra.sdk.comm.BluetoothConnection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reports printed from the driver's screens reach the printer of the chosen brand. */
@RunWith(RobolectricTestRunner.class)
public class PrinterTest {

    /** A driver logged in on a truck, with a paired printer of the given brand chosen. */
    private static PrinterManager loggedInWithPrinter(PrinterManager.PrinterProducer brand, String address)
            throws Exception {
        AppRun.boot();
        AppRun.grantPermissions();
        // Bluetooth connect and scan permissions are granted on the application shadow in addition
        // to AppRun's grants; on Android 12 and later these are needed before bonded devices or
        // sockets can be used.
        shadowOf(AppRun.app()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        AppRun.seedActivation(true);
        Realm realm = Realm.getDefaultInstance();
        Driver driver = new Driver();
        driver.realmSet$userGuid("d0000000-0000-0000-0000-000000000001");
        driver.realmSet$firstNameLastName("Anna Berg");
        new DriverRepository(realm).addOrUpdate(driver);
        Vehicle truck = new Vehicle();
        truck.realmSet$vehicleGuid("ae000000-0000-0000-0000-000000000001");
        truck.realmSet$vehicleNumber("T-101");
        new VehicleRepository(realm).addOrUpdate(truck);
        SessionManager session = AppRun.component().getSessionManager();
        // The ids passed are those of the records just stored, and the test print later shows this
        // driver's name and truck number.
        session.loginAsDriver(driver.realmGet$userGuid(), truck.realmGet$vehicleGuid());
        session.setLoginPerformedToday();
        // The Datecs test expects 4711 in the first printed text.
        session.saveNextReceiptNumber(4711);

        // Built over the component's own shared preferences, so the brand and address saved here
        // are what the app reads when it prints.
        PrinterManager printers = new PrinterManager(AppRun.component().getSharedPreferences());
        printers.savePrinterProducer(brand);
        printers.savePrinterAddress(address);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // Only the chosen address is bonded, so the paired device is this printer.
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(address)));
        return printers;
    }

    /** Opens About from the driver screen's menu and presses one of its buttons. */
    private static Activity pressInAbout(int button) throws Exception {
        Activity driverScreen = AppRun.launch(DriverActivity.class);
        // Fails early if the launch produced some other screen than the driver screen.
        assertTrue(driverScreen instanceof DriverActivity);
        shadowOf(driverScreen).clickMenuItem(R.id.driver_menu_about);
        AppRun.idle();
        // The dialog is found by a tag equal to AboutDialog's class name; if it was not shown, the
        // lookup gives null and the click below throws.
        DialogFragment about = (DialogFragment) ((FragmentActivity) driverScreen).getSupportFragmentManager()
                .findFragmentByTag(AboutDialog.class.getName());
        about.getDialog().findViewById(button).performClick();
        AppRun.idle();
        return driverScreen;
    }

    /**
     * Polls up to 300 times, running pending main-looper work and sleeping 20 ms between checks,
     * so a condition that never holds fails after roughly 6 s; a condition that is already true
     * returns after one more check.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300 && !done.call(); i++) {
            AppRun.idle();
            Thread.sleep(20);
        }
        assertTrue(done.call());
    }

    /** Each print run ends on this test's main looper. */
    @After
    public void printsEnded() throws Exception {
        // JUnit runs this after every test, including failed ones.
        AppRun.printsEnded();
    }

    @Test
    public void nextReceiptNumberIsPrintedOnDatecsPrinter() throws Exception {
        loggedInWithPrinter(PrinterManager.PrinterProducer.DPP, "00:11:22:33:44:01");
        // Printer.printed() is reached statically and so outlives a single run; clearing it keeps
        // earlier output out of the assertions.
        Printer.printed().clear();
        pressInAbout(R.id.ibtn_print);

        // The run counts as finished once this exact command string is among the recorded items.
        await(() -> Printer.printed().contains("{reset}{br}{br}{br}"));
        List<Object> texts = new ArrayList<>(Printer.printed());
        // Only String items are kept, so the count and indexes below ignore any other kind of
        // recorded output.
        texts.removeIf(printed -> !(printed instanceof String));
        assertEquals(3, texts.size());
        assertTrue((String) texts.get(0), ((String) texts.get(0)).contains("{center}THE NEXT SALE NUMBER WILL BE{br}"));
        assertTrue(((String) texts.get(0)).contains("{center}{b}{h}{w}4711{br}"));
        // The second text must match exactly, not just contain the line.
        assertEquals("{reset}CRD 1.2.33{br}", texts.get(1));
    }

    @Test
    public void printerThatCannotBeReachedShowsThePrintError() throws Exception {
        String address = "00:11:22:33:44:03";
        loggedInWithPrinter(PrinterManager.PrinterProducer.DPP, address);
        // The printer is switched off: its serial port cannot be opened.
        BluetoothSocket port = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
                .createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
        shadowOf(port).setConnectException(new IOException("Printer is off"));
        port.close();
        Printer.printed().clear();
        pressInAbout(R.id.ibtn_print);

        // The wait needs both an AlertDialog and its showing state before the message is read.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(AppRun.app().getString(R.string.print_error), message.getText().toString());
        // Nothing was recorded, so no print output went out after the connection failed.
        assertTrue(Printer.printed().isEmpty());
    }

    @Test
    public void testPrintFromPrinterSetupReachesZebraPrinter() throws Exception {
        String address = "00:11:22:33:44:02";
        PrinterManager printers = loggedInWithPrinter(PrinterManager.PrinterProducer.ZEBRA, address);
        Activity driverScreen = pressInAbout(R.id.ibtn_one);
        // The About button opened the setup screen by starting an activity; Robolectric only
        // records that intent, so it is launched here by hand.
        Activity setup = AppRun.launch(shadowOf(driverScreen).getNextStartedActivity());
        assertTrue(setup instanceof InitActivity);
        setup.findViewById(R.id.ibtn_left).performClick();

        // written(address) collects everything sent to that address; the label counts as complete
        // once it ends with the FORM and PRINT lines, each ending in CRLF.
        await(() -> BluetoothConnection.written(address).endsWith("FORM\r\nPRINT\r\n"));
        String label = BluetoothConnection.written(address);
        assertTrue(label, label.startsWith("! 0 200 200 "));
        assertTrue(label.contains("CENTER\r\nTEXT 7 0 0 ") && label.contains(" TEST PRINT\r\n"));
        // The driver name and truck number come from the records stored in loggedInWithPrinter.
        assertTrue(label.contains("TEXT 7 0 200 ") && label.contains(" Anna Berg\r\n"));
        assertTrue(label.contains(" Truck:    T-101\r\n"));
        assertTrue(label.contains(" 0123456789\r\n"));
        // The tested flag is awaited separately because it is only checked after the label has
        // been seen.
        await(printers::isPrinterTested);
    }
}
