/*
 * Renders a TemplateItem as a tile: a photo with a colored stroke, plus a badge image and a Lottie
 * animation that are shown or hidden together. setItem stores the item and sets bit 1 of
 * dirtyFlags. executeBindings takes and clears the flags under the lock and applies values only
 * when bit 1 or bit 2 is set.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantatra.toonavatar.R;
import com.lantatra.toonavatar.data.remote.model.template.TemplateItemResponse;

import adapters.BindingAdapters;
import viewstate.TemplateItem;

public final class TemplateItemBinding extends AbstractTemplateItemBinding {
    public long dirtyFlags = -1;
    public final LottieAnimationView animationView;
    public final ShapeableImageView badgeView;
    public final ShapeableImageView photoView;

    public TemplateItemBinding(View view) {
        super(view);
        // Four bound views: index 0 is the root layout, then the photo, badge and animation.
        Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 4, null);
        ((LinearLayoutCompat) mapBindings[0]).setTag(null);
        this.photoView = (ShapeableImageView) mapBindings[1];
        this.photoView.setTag(null);
        this.badgeView = (ShapeableImageView) mapBindings[2];
        this.badgeView.setTag(null);
        this.animationView = (LottieAnimationView) mapBindings[3];
        this.animationView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starting at 2 guarantees the first executeBindings() pushes values to the views even before any
            // item is set.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        int visibility;
        int strokeColor = 0;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TemplateItem templateItem = this.item;
        String photo = null;
        // Mask 3 covers bit 1 (new item) and bit 2 (first bind). For example, flags of 2 right
        // after construction still enter this branch, with a null item.
        if ((dirtyFlags2 & 3) != 0) {
            TemplateItemResponse template;
            if (templateItem != null) {
                // The stroke color is computed by the item itself from the given Context.
                strokeColor = templateItem.getStrokeColor(getRoot().getContext());
                // 0 is View.VISIBLE and 8 is View.GONE, so badgeVisible false hides both the badge
                // and the animation.
                visibility = templateItem.badgeVisible ? 0 : 8;
                template = templateItem.template;
            } else {
                template = null;
                // Without an item, the badge and animation stay visible, the stroke is color 0 and
                // loadImage receives a null photo.
                visibility = 0;
            }
            if (template != null) {
                photo = template.getPhoto();
            }
        } else {
            visibility = 0;
        }
        if ((dirtyFlags2 & 3) != 0) {
            BindingAdapters.loadImage(this.photoView, photo);
            this.photoView.setStrokeColor(ColorStateList.valueOf(strokeColor));
            this.badgeView.setVisibility(visibility);
            // The animation always follows the same visibility as the badge.
            this.animationView.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.binding.AbstractTemplateItemBinding
    public final void setItem(TemplateItem templateItem) {
        this.item = templateItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
