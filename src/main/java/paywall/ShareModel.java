/*
 * Holds the landing's products and the selected index, and derives every card color from whether
 * the selection is the first card's product, which ProductUtils takes as the last listed. The
 * color getters read selected on each call, so changing it and rebinding recolors both cards.
 */
package paywall;

import android.content.Context;

import androidx.core.content.ContextCompat;

import billing.SubscriptionPeriod;
import com.android.billingclient.api.SkuDetails;
import com.lantatra.toonavatar.R;
import products.ProductUtils;

import java.util.List;

/**
 * The subscription landing's model: the products offered and which one is selected.
 */
public class ShareModel {
    public final List<SkuDetails> products;

    /**
     * The same list as products.
     */
    public final List<SkuDetails> skuDetails;

    /**
     * Starts at 0, the first listed product; with two products that is not the first card's
     * product, so the second card starts highlighted.
     */
    public int selected = 0;

    public boolean closeable = true;

    public ShareModel(List<SkuDetails> skus) {
        this.products = skus;
        this.skuDetails = skus;
    }

    /**
     * Whether the selected product is the one the first card offers.
     */
    public boolean isFirstCardSelected() {
        // With products [a, b], firstProduct is b at index 1, so this is true only when selected
        // is 1; if b also appeared earlier, indexOf would return that earlier index. An empty list
        // makes firstProduct throw.
        return selected == products.indexOf(ProductUtils.firstProduct(products));
    }

    /**
     * The first card's stroke and badge: blue while its product is selected.
     */
    public int getCardColor(Context context) {
        return ContextCompat.getColor(context, isFirstCardSelected() ? R.color.blue : R.color.grey);
    }

    /**
     * The second card's stroke: blue while its product is selected.
     */
    public int getStrokeColor(Context context) {
        // The opposite choice from getCardColor, so exactly one of the two cards is blue.
        return ContextCompat.getColor(context, isFirstCardSelected() ? R.color.grey : R.color.blue);
    }

    /**
     * The badge text, readable on the badge's color.
     */
    public int getTitleColor(Context context) {
        return ContextCompat.getColor(context, isFirstCardSelected() ? R.color.white : R.color.black);
    }

    /**
     * SubscriptionPeriod ordinal to switch case: WEEKLY 1, MONTHLY 2, YEARLY 3.
     */
    public static final class WhenMappings {
        /**
         * Indexed by ordinal; periods not listed keep 0.
         */
        public static final int[] $EnumSwitchMapping$0 = new int[SubscriptionPeriod.values().length];

        static {
            $EnumSwitchMapping$0[SubscriptionPeriod.WEEKLY.ordinal()] = 1;
            $EnumSwitchMapping$0[SubscriptionPeriod.MONTHLY.ordinal()] = 2;
            $EnumSwitchMapping$0[SubscriptionPeriod.YEARLY.ordinal()] = 3;
        }
    }
}
