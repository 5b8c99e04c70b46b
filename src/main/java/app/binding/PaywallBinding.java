/*
 * Binds a subscription paywall layout to a ShareModel and turns the period, price and colours of
 * its first product into text and view styling. The public constructor maps the inflated view tree
 * into sixteen slots, hands the shared views to ShareDialogBinding and keeps the rest itself.
 * setModel stores the model, sets bit 0 of dirtyFlags and schedules a rebind. executeBindings
 * later takes and clears the flags under the object's lock, computes every value and writes them
 * all to the views. hasPendingBindings reports whether a pass is still owed.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import billing.SubscriptionPeriod;
import collections.CollectionUtils;
import com.android.billingclient.api.SkuDetails;
import com.google.android.material.card.MaterialCardView;
import com.lantatra.toonavatar.R;
import paywall.ShareModel;
import products.ProductUtils;

public final class PaywallBinding extends ShareDialogBinding {

    /**
     * Maps the layout IDs of views that are located by ID to their slot in the array built by
     * mapBindings; mapBindings fills slots 0 through 9 from the layout itself.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.layoutPricesText, 10);
        sViewIds.put(R.id.buttonContinue, 11);
        sViewIds.put(R.id.textViewCancelAnyTime, 12);
        sViewIds.put(R.id.layoutBottom, 13);
        sViewIds.put(R.id.textViewTermsOfUse, 14);
        sViewIds.put(R.id.textViewPrivacyPolicy, 15);
    }

    public final MaterialCardView cardView;
    public final AppCompatTextView footerText;
    public final AppCompatTextView periodText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    // bit 0: model changed, bit 1: full rebind requested
    public long dirtyFlags;

    public PaywallBinding(View view) {
        // The slot count is sixteen, one more than the highest index, 15, that sViewIds uses.
        this(view, ViewDataBinding.mapBindings(null, view, 16, sViewIds));
    }

    private PaywallBinding(View view, Object[] bindings) {
        // Arguments are positional, so the slot chosen for each one must follow
        // ShareDialogBinding's parameter order; slots 1, 2, 7, 11, 13, 14 and 15 go to the
        // superclass.
        super(view, (ImageButton) bindings[1], (AppCompatButton) bindings[11], (MaterialCardView) bindings[2], (MaterialCardView) bindings[7], (FrameLayout) bindings[13], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14]);
        this.dirtyFlags = -1L;
        this.buttonClose.setTag(null);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[3];
        this.cardView.setTag(null);
        this.titleText = (AppCompatTextView) bindings[4];
        this.titleText.setTag(null);
        this.periodText = (AppCompatTextView) bindings[5];
        this.periodText.setTag(null);
        this.priceText = (AppCompatTextView) bindings[6];
        this.priceText.setTag(null);
        this.subtitleText = (AppCompatTextView) bindings[8];
        this.subtitleText.setTag(null);
        this.footerText = (AppCompatTextView) bindings[9];
        this.footerText.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets data binding find the
        // existing binding for this view instead of creating another.
        view.setTag(R.id.dataBinding, this);
        // Bit 1 on its own marks the first pass as a full rebind, so executeBindings writes every
        // view even before any model is set; requestRebind then schedules that pass.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags inside the lock means a setModel call that lands during a
        // pass sets a fresh bit and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Reading the field once keeps the whole pass on one model, even if setModel replaces it
        // meanwhile.
        ShareModel model = this.model;
        String periodLabel = null;
        int closeVisibility = 0;
        // Either bit triggers the work, so the value can be 1 after setModel, 2 on the first pass
        // or 3 when both are set.
        long changed = dirtyFlags & 3L;
        String subtitle;
        int cardColor;
        String priceLabel;
        int strokeColor;
        int titleColor;
        String footer;
        // With a null model the else branch leaves the texts null and the colours 0, and
        // closeVisibility stays 0, so all four texts are cleared and the close button is shown.
        if (changed != 0L && model != null) {
            Context context = this.getRoot().getContext();
            SubscriptionPeriod.Companion companion = SubscriptionPeriod.Companion;
            // the when-mapping yields 1 for weekly, 2 for monthly and 3 for yearly
            SubscriptionPeriod period = companion.fromSku(((SkuDetails) CollectionUtils.first(model.products)).getSubscriptionPeriod());
            // fromSku returning null becomes -1 and falls to the default, which leaves the
            // subtitle as an empty string.
            switch (period == null ? -1 : ShareModel.WhenMappings.$EnumSwitchMapping$0[period.ordinal()]) {
                case 1:
                    subtitle = context.getString(R.string.weekly);
                    break;
                case 2:
                    subtitle = context.getString(R.string.monthly);
                    break;
                case 3:
                    subtitle = context.getString(R.string.yearly);
                    break;
                default:
                    subtitle = "";
                    break;
            }

            // 0 is View.VISIBLE and 8 is View.GONE, so when the model is not closeable the close
            // button is taken out of the layout entirely.
            closeVisibility = model.closeable ? 0 : 8;
            // cardColor is used twice below, for the stroke of cardFirst and the background of
            // cardView; getStrokeColor's value goes only to cardSecond.
            cardColor = model.getCardColor(context);

            // periodLabel uses the same mapping as subtitle, but it reads the first product
            // through ProductUtils.firstProduct instead of CollectionUtils.first.
            period = companion.fromSku(ProductUtils.firstProduct(model.products).getSubscriptionPeriod());
            switch (period == null ? -1 : ShareModel.WhenMappings.$EnumSwitchMapping$0[period.ordinal()]) {
                case 1:
                    periodLabel = context.getString(R.string.weekly);
                    break;
                case 2:
                    periodLabel = context.getString(R.string.monthly);
                    break;
                case 3:
                    periodLabel = context.getString(R.string.yearly);
                    break;
                default:
                    periodLabel = "";
                    break;
            }

            period = companion.fromSku(ProductUtils.firstProduct(model.products).getSubscriptionPeriod());
            // Example: for a yearly product whose getPrice returns "$29.99", priceLabel is
            // R.string.yearly_with_price formatted with "$29.99". An unmapped period falls back to
            // the bare price string.
            switch (period == null ? -1 : ShareModel.WhenMappings.$EnumSwitchMapping$0[period.ordinal()]) {
                case 1:
                    priceLabel = context.getString(R.string.weekly_with_price, ProductUtils.firstProduct(model.products).getPrice());
                    break;
                case 2:
                    priceLabel = context.getString(R.string.monthly_with_price, ProductUtils.firstProduct(model.products).getPrice());
                    break;
                case 3:
                    priceLabel = context.getString(R.string.yearly_with_price, ProductUtils.firstProduct(model.products).getPrice());
                    break;
                default:
                    priceLabel = ProductUtils.firstProduct(model.products).getPrice();
                    break;
            }

            strokeColor = model.getStrokeColor(context);
            titleColor = model.getTitleColor(context);

            // The footer repeats the choice made for priceLabel, but its period and its mapped
            // prices come from CollectionUtils.first; only the default branch uses
            // ProductUtils.firstProduct.
            period = companion.fromSku(((SkuDetails) CollectionUtils.first(model.products)).getSubscriptionPeriod());
            switch (period == null ? -1 : ShareModel.WhenMappings.$EnumSwitchMapping$0[period.ordinal()]) {
                case 1:
                    footer = context.getString(R.string.weekly_with_price, ((SkuDetails) CollectionUtils.first(model.products)).getPrice());
                    break;
                case 2:
                    footer = context.getString(R.string.monthly_with_price, ((SkuDetails) CollectionUtils.first(model.products)).getPrice());
                    break;
                case 3:
                    footer = context.getString(R.string.yearly_with_price, ((SkuDetails) CollectionUtils.first(model.products)).getPrice());
                    break;
                default:
                    footer = ProductUtils.firstProduct(model.products).getPrice();
                    break;
            }
        } else {
            footer = null;
            subtitle = null;
            priceLabel = null;
            strokeColor = 0;
            titleColor = 0;
            cardColor = 0;
        }

        // The views are written only when one of the two bits was set, so a pass without dirty
        // bits leaves them untouched.
        if (changed != 0L) {
            this.buttonClose.setVisibility(closeVisibility);
            this.cardFirst.setStrokeColor(cardColor);
            this.cardSecond.setStrokeColor(strokeColor);
            this.cardView.setCardBackgroundColor(cardColor);
            this.titleText.setTextColor(titleColor);
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so repeated passes with the same labels do not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, periodLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, footer);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings, and again after
            // each setModel until the next pass.
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * The model is stored before the flag is set, so the pass that follows reads the new one.
     * notifyChange informs observers of this binding, and requestRebind schedules executeBindings.
     */
    @Override
    public final void setModel(ShareModel model) {
        this.model = model;
        synchronized (this){
            this.dirtyFlags |= 1L;
        }

        notifyChange();
        this.requestRebind();
    }
}
