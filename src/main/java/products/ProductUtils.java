/*
 * Picks the product a card offers by list position alone.
 */
package products;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * Which of the landing's products each card offers.
 */
public final class ProductUtils {

    private ProductUtils() {
    }

    /**
     * The product of the landing's first card: the last one listed (the first listed shows in the
     * second card).
     */
    public static SkuDetails firstProduct(List<SkuDetails> products) {
        // Throws IndexOutOfBoundsException on an empty list; with one product, that product is
        // returned.
        return products.get(products.size() - 1);
    }
}
