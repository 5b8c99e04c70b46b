/*
 * Fills a feature row from a FeatureItemWrapper. setItem stores the wrapper and marks it dirty,
 * and requestRebind schedules executeBindings, which works out the texts, the button look and the
 * photo and pushes them to the views. dirtyFlags is the state these methods share, guarded by the
 * object lock: bit 1 means a new item and bit 2 means the first bind after construction.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lantatra.toonavatar.R;
import com.lantatra.toonavatar.data.remote.model.feature.FeatureItemResponse;

import adapters.BindingAdapters;
import features.FeatureItemWrapper;
import kotlin.text.StringsKt;

public final class FeatureItemBinding extends AbstractFeatureItemBinding {
    /**
     * Bit set of pending changes. The constructor overwrites the initial -1 with 2, and
     * executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public FeatureItemBinding(View view) {
        // Collects the five bound views by binding index: 0 is the root, then the icon, title,
        // description and button, as cast in the other constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null));
    }

    private FeatureItemBinding(View view, Object[] mapBindings) {
        super(view, (AppCompatButton) mapBindings[4], (ImageView) mapBindings[1], (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[2]);
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        ((RelativeLayout) mapBindings[0]).setTag(null);
        this.descriptionView.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on its root view so it can be looked up again from that view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // The flags are read and cleared in one locked block, so a setItem that arrives during
            // the bind sets bit 1 again and gets another pass instead of being lost.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeatureItemWrapper featureItemWrapper = this.item;
        Drawable background = null;
        String description;
        String buttonText;
        String title;
        String photo;
        if ((dirtyFlags2 & 3) != 0) {
            FeatureItemResponse feature;
            if (featureItemWrapper != null) {
                feature = featureItemWrapper.feature;
                // A premium feature shows the try gradient only to a user without a subscription;
                // every other case, free features included, gets the blue gradient.
                background = getRoot().getContext().getDrawable(!featureItemWrapper.subscribed && featureItemWrapper.feature.getPremium() ? R.drawable.gradient_feed_try
                        : R.drawable.gradient_blue);
                // Keeps at most 40 characters and always appends an ellipsis, so a 100-character
                // description becomes 43 characters and a 10-character one becomes 13.
                description = StringsKt.take(featureItemWrapper.feature.getDescription(), 40) + "...";
                buttonText = getRoot().getContext().getString(featureItemWrapper.feature.getPremium() && !featureItemWrapper.subscribed ? R.string.try_str : R.string.use);
            } else {
                feature = null;
                background = null;
                description = null;
                buttonText = null;
            }
            if (feature != null) {
                photo = feature.getPhoto();
                title = feature.getTitle();
            } else {
                photo = null;
                title = null;
            }
        } else {
            photo = null;
            title = null;
            description = null;
            buttonText = null;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.actionButton.setBackground(background);
            TextViewBindingAdapter.setText(this.actionButton, buttonText);
            BindingAdapters.loadImage(this.iconView, photo);
            TextViewBindingAdapter.setText(this.descriptionView, description);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.binding.AbstractFeatureItemBinding
    public final void setItem(FeatureItemWrapper featureItemWrapper) {
        this.item = featureItemWrapper;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Bit 1 is set before these calls, so the next executeBindings() sees the new item.
        notifyChange();
        requestRebind();
    }
}
