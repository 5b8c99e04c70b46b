/*
 * Draws a selectable thumbnail: an outer selection ring and an inner thumbnail with its own
 * stroke, both colored by ItemState.selected, with the image loaded through Glide behind a spinner
 * placeholder. setItemState sets bit 1 of dirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, then updates the views when bit 1 or bit 2 is
 * set.
 */
package app.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantatra.toonavatar.R;

import viewstate.ItemState;

public final class ThumbnailSelectionBinding extends ItemBindingBase {
    public long dirtyFlags = -1;
    public final ShapeableImageView selectionView;
    public final ShapeableImageView thumbView;

    public ThumbnailSelectionBinding(View view) {
        super(view);
        // Three bound views: index 0 is the root, 1 the selection ring and 2 the thumbnail.
        Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 3, null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.selectionView = (ShapeableImageView) mapBindings[1];
        this.selectionView.setTag(null);
        this.thumbView = (ShapeableImageView) mapBindings[2];
        this.thumbView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Starting at 2 makes the first executeBindings() apply the views even if setItemState is never called.
        // After setItemState the flags are 1|2 = 3.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Reading and clearing in one locked block means a setItemState made during the bind
            // sets bit 1 again and gets its own pass.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemState itemStateVar = this.itemState;
        float progressRadius = 0.0f;
        int selectionStrokeColor = 0;
        int thumbStrokeColor;
        String imageUrl = null;
        // When selected, the thumbnail stroke is black and the ring blue. When not selected, the
        // stroke is white and the ring transparent, so only the thumbnail stroke shows.
        if ((dirtyFlags2 & 3) != 0 && itemStateVar != null) {
            thumbStrokeColor = ContextCompat.getColor(getRoot().getContext(), itemStateVar.selected ? android.R.color.black : R.color.white);
            imageUrl = itemStateVar.item.getThumb();
            selectionStrokeColor = ContextCompat.getColor(getRoot().getContext(), itemStateVar.selected ? R.color.blue : android.R.color.transparent);
            // The spinner radius is set only here, but imageUrl is non-null only on this path too,
            // so the spinner always uses 40.
            progressRadius = 40.0f;
        } else {
            thumbStrokeColor = 0;
        }
        if ((dirtyFlags2 & 3) != 0) {
            this.selectionView.setStrokeColor(ColorStateList.valueOf(selectionStrokeColor));
            this.thumbView.setStrokeColor(ColorStateList.valueOf(thumbStrokeColor));
            ShapeableImageView imageView = this.thumbView;
            // A null URL skips the Glide request entirely, so the view keeps whatever image it
            // already showed.
            if (imageUrl != null) {
                RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(imageUrl);
                // Spinner shown while the thumbnail loads
                CircularProgressDrawable progressDrawable = new CircularProgressDrawable(imageView.getContext());
                // A thin spinner ring over a blue background, started now so it animates while
                // Glide shows it as the placeholder.
                progressDrawable.setStrokeWidth(1.0f);
                progressDrawable.setCenterRadius(progressRadius);
                progressDrawable.setBackgroundColor(ContextCompat.getColor(imageView.getContext(), R.color.blue));
                progressDrawable.start();
                request.placeholder(progressDrawable).into(imageView);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // app.binding.ItemBindingBase
    public final void setItemState(ItemState itemState) {
        // The field is written before bit 1 is set under the lock, so a executeBindings() that sees the bit also
        // reads the new state.
        this.itemState = itemState;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }
}
