/*
 * Parses integers leniently, rounds half-up to two or four decimals, and formats amounts as text
 * with a dot as the decimal separator in every locale.
 */
package com.dorbetix.android.utils;

import com.dorbetix.android.utils.logging.LogWrapper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberConverter {

    private static final String TAG = NumberConverter.class.getSimpleName().toUpperCase();

    /**
     * An empty or unparsable string gives 0 after logging, so "12a" returns 0 just like "0".
     */
    public static int getInteger(String value) {
        try {
            if (value.equals("")) {
                return 0;
            } else {
                return Integer.parseInt(value);
            }
        } catch ( NumberFormatException ex ) {
            LogWrapper.logError(TAG, "Wrong string value format: " + ex );
            return 0;
        }
    }

    public static double round(double amount) {
        // valueOf starts from the double's shortest decimal string, so 2.675 rounds to 2.68 rather
        // than the 2.67 an exact binary conversion would give.
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public static double roundToFourthDecimalPlace(double amount) {
        return BigDecimal.valueOf(amount).setScale(4, RoundingMode.HALF_UP).doubleValue();
    }

    public static String format(double amount) {
        DecimalFormat df = new DecimalFormat("####0.00");

        // Ensure decimal point in all Locales.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(dfs);

        return df.format(amount);
    }

    public static String formatUnitPrice(double amount) {
        // Always shows two decimals and up to two more when present: 3.5 gives "3.50" and 1.23456
        // gives "1.2346".
        DecimalFormat df = new DecimalFormat("####0.00##");

        // Ensure decimal point in all Locales.
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        df.setDecimalFormatSymbols(dfs);

        return df.format(amount);
    }

    public static String getMoney(double money) {
        // Locale.US fixes the dot separator; getMoney keeps three decimals and getMoneyRecipe two,
        // so 4.5 gives "4.500" and "4.50".
        return String.format(Locale.US, "%.3f", money);
    }

    public static String getMoneyRecipe(double money) {
        return String.format(Locale.US, "%.2f", money);
    }

    public static String getMoneyRecipe(BigDecimal money) {
        return String.format(Locale.US, "%.2f", money.doubleValue());
    }

}
