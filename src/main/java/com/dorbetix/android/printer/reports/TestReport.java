/*
 * Builds a test printout. Once the report's dependencies are injected, it picks a logo, reads the
 * app version and composes one body of text with inline brace tags such as {br} and {center}. The
 * body holds a heading and the current date and time in the company's culture format. It adds the
 * driver's name and truck number when they are known, then lines of letters, symbols and digits.
 */
package com.dorbetix.android.printer.reports;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.dorbetix.android.R;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.CompanySettingsManager;
import com.dorbetix.android.data.entities.Driver;
import com.dorbetix.android.data.entities.Vehicle;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.utils.BitmapUtils;
import com.dorbetix.android.utils.ParseDate;
import com.dorbetix.android.utils.Utils;

import javax.inject.Inject;

public class TestReport extends BaseReport {
    private static final String LOG_TAG = TestReport.class.getSimpleName();
    @Inject
    protected DorbeTixApp context;
    @Inject
    protected Driver driver;
    @Inject
    protected Vehicle vehicle;
    @Inject
    CompanySettingsManager companySettingsManager;

    /**
     * Injection must come first. The logo, version and body below all read the injected context,
     * settings, driver and vehicle, which stay null until inject runs.
     */
    public TestReport(LoggedInComponent subComponent) {
        super(false, false, true);
        subComponent.inject(this);
        header = "";
        footer = "";
        logo = loadCurrentLogoBitmap();
        version = Utils.getAppVersionName(context, LOG_TAG);
        // The whole test print is a single body part, and its second argument is null here.
        bodyParts.add(new BodyPart(getTestReportBody(), null));
    }

    private String getTestReportBody() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("{reset}{br}");
        buffer.append("{reset}{center}TEST PRINT{br}");
        buffer.append("{reset}").append(ParseDate.longToStringDate(System.currentTimeMillis(), ParseDate.getCulturePattern(ParseDate.DatePattern.DATE_WITH_TIME_NAMED, companySettingsManager.getCulture()))).append("{br}");
        // An IllegalStateException from either accessor is logged and swallowed. Any line already
        // appended stays, and the character lines below still print.
        try {
            if (driver != null && !TextUtils.isEmpty(driver.realmGet$firstNameLastName())) {
                buffer.append("{reset}").append(driver.realmGet$firstNameLastName()).append("{br}");
            }
            if (vehicle != null && !TextUtils.isEmpty(vehicle.realmGet$vehicleNumber())) {
                buffer.append("{reset}Truck:    ").append(vehicle.realmGet$vehicleNumber()).append("{br}");
            }
        }
        catch (IllegalStateException e) {
            Utils.logExceptionTraceAndMessage(e);
            e.printStackTrace();
        }
        buffer.append("{br}{reset}{center}QWERTYUIOPASDFGHJKLZXCVBNM{br}");
        buffer.append("{reset}{center}qwertyuiopasdfghjklzxcvbnm{br}");
        buffer.append("{reset}{center}!@#$%^&*()_+{}:|<>? +{br}");
        buffer.append("{reset}{center}0123456789{br}");
        buffer.append("{reset}{br}");
        return buffer.toString();
    }

    /**
     * Prefers the company's stored logo and decodes the bundled blank drawable only when that read
     * returns null. Setting inScaled to false keeps the fallback at its pixel size instead of
     * scaling it to screen density, and these options affect only that decode.
     */
    private Bitmap loadCurrentLogoBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        Bitmap bitmap = new BitmapUtils(context).readCompanyLogo();
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.blank, options);
        }
        return bitmap;
    }
}
