/*
 * One click listener shared by two screens and chosen by which. A value of 0 dismisses the share
 * dialog by clearing the HomeViewModel's dialog event and toon events. Any other value starts a
 * purchase of the product selected in a MultipleLandingFragment, recording an analytics event
 * first. The fragment passed in must match which, or the cast throws ClassCastException.
 */
package share;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.lantatra.toonavatar.ui.home.HomeViewModel;
import com.lantatra.toonavatar.ui.home.share.ShareFragment;
import com.lantatra.toonavatar.ui.home.subscriptions.multiple.MultipleLandingFragment;

import analytics.Analytics;
import app.binding.ShareDialogBinding;
import base.BaseFragment;
import paywall.ShareModel;

import java.util.Objects;

import org.json.JSONObject;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 expects a ShareFragment, and every other value expects a
     * MultipleLandingFragment.
     */
    public final int which;

    public final BaseFragment fragment;

    public FragmentClickListener(BaseFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            switch (this.which) {
                case 0:
                    ShareFragment shareFragment = (ShareFragment) this.fragment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                    shareFragment.getHomeViewModel().dialogEvents.setValue(null);
                    shareFragment.getHomeViewModel().clearToonEvents();
                    return;
                default:
                    MultipleLandingFragment multipleLandingFragment = (MultipleLandingFragment) this.fragment;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(multipleLandingFragment, "this$0");
                    ShareModel shareModel = ((ShareDialogBinding) multipleLandingFragment.getBinding()).model;
                    // Nothing happens when the binding has no model, or when there are no
                    // SkuDetails for the selected entry.
                    if (shareModel != null) {
                        SkuDetails skuDetails = shareModel.skuDetails.get(shareModel.selected);
                        if (skuDetails != null) {
                            HomeViewModel homeViewModel = multipleLandingFragment.getHomeViewModel();
                            Objects.requireNonNull(homeViewModel);
                            Analytics analytics = homeViewModel.analytics;
                            JSONObject properties = new JSONObject();
                            properties.put("productId", skuDetails.getSku());
                            properties.put("price", skuDetails.getPrice());
                            // The event is tracked before purchaseEvents is set, so the recorded
                            // productId and price describe the purchase that follows.
                            analytics.track(5, properties);
                            homeViewModel.purchaseEvents.setValue(skuDetails);
                            return;
                        }
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
