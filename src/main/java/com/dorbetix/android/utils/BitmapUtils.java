package com.dorbetix.android.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Base64;

import com.dorbetix.android.data.entities.PrivateLabel;
import com.dorbetix.android.utils.logging.LogWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Logos are kept as the decoded image files in the app's files dir, the company logo in one file
 * and each private label logo in a file named after its guid. Reading a missing or undecodable
 * file gives null.
 */
public class BitmapUtils {

    private static final String LOG_TAG = BitmapUtils.class.getSimpleName();
    private static final String COMPANY_LOGO_FILE = "company_logo";
    private static final String PRIVATE_LABEL_LOGO_FILE = "private_label_logo_";

    private final Context context;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    /**
     * A null logo deletes the stored one.
     */
    public void saveCompanyLogo(String base64) {
        saveBase64ToFile(base64, new File(context.getFilesDir(), COMPANY_LOGO_FILE));
    }

    public Bitmap readCompanyLogo() {
        return BitmapFactory.decodeFile(new File(context.getFilesDir(), COMPANY_LOGO_FILE).getPath());
    }

    public void savePrivateLabelLogo(PrivateLabel privateLabel) {
        saveBase64ToFile(privateLabel.realmGet$logoContents(), privateLabelLogoFile(privateLabel));
    }

    public Bitmap readPrivateLabelLogo(PrivateLabel privateLabel) {
        return BitmapFactory.decodeFile(privateLabelLogoFile(privateLabel).getPath());
    }

    /**
     * The POD photo the camera wrote to external cache images/temp_pod_image.jpg.
     */
    public Bitmap readPodImage() {
        File images = new File(context.getExternalCacheDir(), "images");
        return BitmapFactory.decodeFile(new File(images, "temp_pod_image.jpg").getPath());
    }

    private File privateLabelLogoFile(PrivateLabel privateLabel) {
        return new File(context.getFilesDir(), PRIVATE_LABEL_LOGO_FILE + privateLabel.realmGet$privateLabelGuid());
    }

    private void saveBase64ToFile(String base64, File file) {
        if (base64 == null) {
            file.delete();
            return;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(base64, Base64.DEFAULT));
        } catch (IOException e) {
            LogWrapper.logError(LOG_TAG, "Can not save " + file.getName() + ": " + e);
        }
    }

    public static Bitmap convertBase64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Encoded as PNG, without line breaks.
     */
    public static String convertBitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Scales to fit within maxWidth by maxHeight, keeping the aspect ratio.
     */
    public static Bitmap createScaledBitmapWithRatio(Bitmap bitmap, int maxWidth, int maxHeight) {
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * ratio),
                Math.round(bitmap.getHeight() * ratio), true);
    }

    /**
     * Turns the bitmap upright as the EXIF orientation of the image at uri says.
     */
    public static Bitmap rotateImageIfRequired(Context context, Bitmap bitmap, Uri uri) throws IOException {
        int orientation;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
        }
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotate(bitmap, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotate(bitmap, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotate(bitmap, 270);
            default:
                return bitmap;
        }
    }

    private static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
