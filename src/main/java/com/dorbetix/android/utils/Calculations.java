package com.dorbetix.android.utils;

import com.dorbetix.android.data.entities.SaleLineItem;
import com.dorbetix.android.data.entities.SaleSurcharge;
import com.dorbetix.android.data.entities.Surcharge;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * Sale money arithmetic. A line's subtotal is quantity times sell price and its total adds the
 * line's stored tax. Tax rates and percentage surcharges are percents, so 8.25 means 8.25%.
 * Money results are rounded to cents, half up.
 */
public class Calculations {

    /**
     * Surcharge typeId of a fixed amount; any other type (2) is a percentage.
     */
    public static final int SURCHARGE_TYPE_FIXED = 1;

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    private static BigDecimal money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Unrounded, for the callers to round to four places. For example a rate of 10 on 3 items at
     * 2.50 gives 0.75.
     */
    public static double getTaxForItem(double rate, double quantity, double price) {
        return BigDecimal.valueOf(quantity).multiply(BigDecimal.valueOf(price))
                .multiply(BigDecimal.valueOf(rate)).divide(HUNDRED).doubleValue();
    }

    public static BigDecimal getSaleLineItemSubTotal(double quantity, double price) {
        return money(BigDecimal.valueOf(quantity).multiply(BigDecimal.valueOf(price)));
    }

    public static BigDecimal getSaleLineItemTotal(double quantity, double price, double tax) {
        return money(BigDecimal.valueOf(quantity).multiply(BigDecimal.valueOf(price))
                .add(BigDecimal.valueOf(tax)));
    }

    public static BigDecimal getSaleLineItemsQuantitySum(List<SaleLineItem> saleLineItems) {
        BigDecimal sum = BigDecimal.ZERO;
        for (SaleLineItem saleLineItem : saleLineItems) {
            sum = sum.add(BigDecimal.valueOf(saleLineItem.getQuantity()));
        }
        return sum;
    }

    public static BigDecimal getSaleLineItemsSubTotal(List<SaleLineItem> saleLineItems) {
        BigDecimal sum = BigDecimal.ZERO;
        for (SaleLineItem saleLineItem : saleLineItems) {
            sum = sum.add(getSaleLineItemSubTotal(saleLineItem.getQuantity(), saleLineItem.getSellPrice()));
        }
        return sum;
    }

    /**
     * The line-items total less their subtotal, so that subtotal plus tax is that total.
     */
    public static BigDecimal getSaleLineItemsTax(List<SaleLineItem> saleLineItems) {
        return getSaleLineItemsTotal(saleLineItems).subtract(getSaleLineItemsSubTotal(saleLineItems));
    }

    /**
     * The sum of the rounded line totals, the figure that the lines the sale posts add up to.
     */
    public static BigDecimal getSaleLineItemsTotal(List<SaleLineItem> saleLineItems) {
        BigDecimal sum = BigDecimal.ZERO;
        for (SaleLineItem saleLineItem : saleLineItems) {
            sum = sum.add(getSaleLineItemTotal(saleLineItem.getQuantity(), saleLineItem.getSellPrice(), saleLineItem.realmGet$tax()));
        }
        return sum;
    }

    /**
     * A fixed surcharge is its amount. A percentage surcharge is its amount in percent of the line
     * subtotal plus the fixed surcharges among the selected ones, so it changes with the
     * selection. For example 5 (%) on lines of 100 with a selected fixed surcharge of 20 gives 6.
     */
    public static BigDecimal getSaleSurchargeSubTotal(Surcharge surcharge, List<SaleLineItem> saleLineItems,
                                                      List<Surcharge> selectedSurcharges) {
        if (surcharge.getTypeId() == SURCHARGE_TYPE_FIXED) {
            return money(BigDecimal.valueOf(surcharge.getAmount()));
        }
        BigDecimal base = getSaleLineItemsSubTotal(saleLineItems);
        for (Surcharge selected : selectedSurcharges) {
            if (selected.getTypeId() == SURCHARGE_TYPE_FIXED) {
                base = base.add(BigDecimal.valueOf(selected.getAmount()));
            }
        }
        return money(base.multiply(BigDecimal.valueOf(surcharge.getAmount())).divide(HUNDRED));
    }

    public static BigDecimal getSaleSurchargeTotal(double amount, double tax) {
        return money(BigDecimal.valueOf(amount).add(BigDecimal.valueOf(tax)));
    }

    public static BigDecimal getSaleSurchargesSubTotal(List<SaleSurcharge> saleSurcharges) {
        BigDecimal sum = BigDecimal.ZERO;
        for (SaleSurcharge saleSurcharge : saleSurcharges) {
            sum = sum.add(money(BigDecimal.valueOf(saleSurcharge.realmGet$amount())));
        }
        return sum;
    }

    public static BigDecimal getSaleSurchargesTax(List<SaleSurcharge> saleSurcharges) {
        BigDecimal sum = BigDecimal.ZERO;
        for (SaleSurcharge saleSurcharge : saleSurcharges) {
            sum = sum.add(BigDecimal.valueOf(saleSurcharge.realmGet$tax()));
        }
        return money(sum);
    }

    public static BigDecimal getSaleSurchargesTotal(List<SaleSurcharge> saleSurcharges) {
        return getSaleSurchargesSubTotal(saleSurcharges).add(getSaleSurchargesTax(saleSurcharges));
    }

    public static BigDecimal getSalesTotalDue(List<SaleLineItem> saleLineItems, List<SaleSurcharge> saleSurcharges) {
        return getSaleLineItemsTotal(saleLineItems).add(getSaleSurchargesTotal(saleSurcharges));
    }
}
