/*
 * Holds, in final fields, a group of merchandiser identifiers together with the name and the
 * Base64 text of a bitmap for one signature.
 */
package com.dorbetix.android.data.entities;

public class MerchandiserDelivery {

    /**
     * The array reference is final but its elements can still be replaced by any holder of it.
     */
    public final String[] merchandisers;
    public final String signatureName;
    public final String signatureBitmapBase64;

    public MerchandiserDelivery(String[] merchandisers, String signatureName, String signatureBitmapBase64) {
        this.merchandisers = merchandisers;
        this.signatureName = signatureName;
        this.signatureBitmapBase64 = signatureBitmapBase64;
    }
}
