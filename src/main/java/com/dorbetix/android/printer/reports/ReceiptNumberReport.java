/*
 * Builds a short report announcing the next receipt number, printed centered, bold and large
 * beneath a title. The company logo goes above it and the app version below. The constructor
 * injects dependencies first, because the logo, version and body all read the injected context or
 * session manager.
 */
package com.dorbetix.android.printer.reports;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dorbetix.android.R;
import com.dorbetix.android.app.DorbeTixApp;
import com.dorbetix.android.app.prefs.SessionManager;
import com.dorbetix.android.ui.main.di.component.LoggedInComponent;
import com.dorbetix.android.utils.BitmapUtils;
import com.dorbetix.android.utils.Utils;

import javax.inject.Inject;

public class ReceiptNumberReport extends BaseReport {
    private  static final String LOG_TAG = TestReport.class.getSimpleName();

    @Inject
    protected DorbeTixApp context;
    @Inject
    SessionManager sessionManager;


    public ReceiptNumberReport(LoggedInComponent loggedInComponent) {
        super(false, false, true);
        loggedInComponent.inject(this);

        header = "";
        footer = "";
        // Falls back to a bundled drawable when no company logo can be read.
        logo = loadCurrentLogoBitmap();

        version = Utils.getAppVersionName(context, LOG_TAG);
        bodyParts.add(new BodyPart(getReceiptNumberReportBody(), null));
    }

    private String getReceiptNumberReportBody() {

        // ZebraPrinter has no handler for {w}, so it drops that tag. There, {b} and {h} make the
        // number bold and double-size.
        return new StringBuffer()
                .append("{reset}" + "{br}")
                .append("{reset}" + "{center}THE NEXT SALE NUMBER WILL BE{br}{br}{br}")
                .append("{reset}" + "{center}{b}{h}{w}" + sessionManager.getNextReceiptNumber()+ "{br}")
                .append("{reset}" + "{br}{br}")
                .toString();
    }

    private Bitmap loadCurrentLogoBitmap() {
        final BitmapFactory.Options o = new BitmapFactory.Options();
        // Decodes at the resource's own pixel size without density scaling; ZebraPrinter sizes the
        // stored image from the bitmap's pixels.
        o.inScaled = false;

        final BitmapUtils bitmapUtils = new BitmapUtils(context);

        Bitmap bmp = bitmapUtils.readCompanyLogo();

        if (bmp == null) {

            bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.blank, o);
        }
        return bmp;
    }
}
