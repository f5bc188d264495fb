/*
 * Holds what a printer renders for a report: an optional logo, header, body parts, footer and
 * version, plus flags saying which optional sections to print. Subclasses fill the protected
 * fields in their constructors and append BodyPart entries to the list created here.
 * isCompleteData starts true, and subclasses clear it when source data is missing.
 */
package com.dorbetix.android.printer.reports;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseReport {

    protected Bitmap logo;
    protected String header;
    protected List<BodyPart> bodyParts;
    protected String footer;
    protected String version;

    public final boolean printHeader;
    public final boolean printFooter;
    public final boolean printVersion;

    protected boolean isCompleteData;

    public BaseReport(boolean isPrintHeader, boolean isPrintFooter, boolean isPrintVersion) {
        printHeader = isPrintHeader;
        printFooter = isPrintFooter;
        printVersion = isPrintVersion;
        bodyParts = new ArrayList<>();
        this.isCompleteData = true;
    }

    public Bitmap getLogo() {
        return logo;
    }

    public String getHeader() {
        return header;
    }

    public List<BodyPart> getBodyParts() {
        return bodyParts;
    }

    public String getFooter() {
        return footer;
    }

    public String getVersion() {
        return version;
    }

    public boolean isCompleteData() {
        return isCompleteData;
    }

    /**
     * Pads to 20 characters. Values that are already that long are returned unchanged, and null
     * yields the text "null" with no padding.
     */
    String spacing(String value) {
        int BLOCK_WIDTH = 20;
        StringBuilder s = new StringBuilder();
        s.append(value);
        if (value != null) {
            for (int i = 0; i < (BLOCK_WIDTH - value.length()); i++) {
                s.append(" ");
            }
        }

        return s.toString();
    }

    /**
     * Pads var with spaces up to length. If var is already that long, it gets two spaces instead:
     * ("12", 8) gives 12 plus six spaces, and ("123456789", 8) gives it plus two.
     */
    String addSpacing(String var, int length) {
        StringBuilder spaceVar = new StringBuilder();
        int varLen = var.length();

        if (varLen >= length) {
            length = varLen + 2;
        }

        spaceVar.append(var);
        for (int i = 0; i < (length - varLen); i++) {
            spaceVar.append(" ");
        }

        return spaceVar.toString();
    }

    /**
     * An inner, non-static class, so each part is created through a report instance.
     * base64Signature may be null when there is no image.
     */
    public class BodyPart {
        public String bodyPart;
        public String base64Signature;

        public BodyPart(String part,String base64Signature) {
            bodyPart = part;
            this.base64Signature = base64Signature;
        }
    }
}
