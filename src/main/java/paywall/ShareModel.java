package paywall;

import com.android.billingclient.api.SkuDetails;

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

    public int selected = 0;

    public boolean closeable = true;

    public ShareModel(List<SkuDetails> skus) {
        this.products = skus;
        this.skuDetails = skus;
    }
}
