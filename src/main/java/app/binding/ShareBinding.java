/*
 * Binds the share screen to a SharePageViewState. It controls which share cards show, decodes the
 * preview from the saved image file, sizes a watermark bitmap to its pixels and runs a save banner
 * that slides in and then hides itself. The constructor maps fifteen slots, passes ten views to
 * ShareBindingBase and schedules a full first pass. setState stores the state, sets bit 0 of
 * dirtyFlags and schedules a rebind. executeBindings takes and clears the flags under the lock,
 * derives each value and then writes them all.
 */
package app.binding;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lantatra.toonavatar.R;
import share.SharePageViewState;

import java.io.File;

public final class ShareBinding extends ShareBindingBase {

    /**
     * Views at slots 8 to 14 are placed by ID; mapBindings fills the lower slots from the layout.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cardViewShareActionBar, 8);
        sViewIds.put(R.id.buttonBack, 9);
        sViewIds.put(R.id.buttonHome, 10);
        sViewIds.put(R.id.layoutImageView, 11);
        sViewIds.put(R.id.layoutShareOptions, 12);
        sViewIds.put(R.id.cardViewMore, 13);
        sViewIds.put(R.id.cardViewSave, 14);
    }

    // bit 0: state changed, bit 1: full rebind requested
    public long dirtyFlags;
    /**
     * saveLayout is the slot-7 card that carries the slide-in banner; it is a different view from
     * the base class's saveCard, which sits in slot 14.
     */
    public final CardView saveLayout;

    public ShareBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, sViewIds));
    }

    private ShareBinding(View view, Object[] bindings) {
        // The slots must follow ShareBindingBase's parameter order. Most parameters are CardView,
        // so a swap would compile but wire the wrong views.
        super(view, (ImageButton) bindings[9], (ImageButton) bindings[10], (MaterialCardView) bindings[6], (CardView) bindings[4], (CardView) bindings[13], (CardView) bindings[3], (CardView) bindings[14], (CardView) bindings[5], (ShapeableImageView) bindings[1], (ImageView) bindings[2]);
        this.dirtyFlags = -1L;
        this.shareCard.setTag(null);
        this.instagramCard.setTag(null);
        this.copyCard.setTag(null);
        this.whatsappCard.setTag(null);
        this.imagePreview.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.saveLayout = (CardView) bindings[7];
        this.saveLayout.setTag(null);
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SharePageViewState state = this.shareState;
        long changed = dirtyFlags & 3L;
        Bitmap bitmap;
        int whatsappVisibility;
        int imageVisibility;
        int premiumVisibility;
        File imageFile;
        boolean showSaveLayout;
        int instagramVisibility;
        int height;
        int width;
        if (changed != 0L) {
            // A null state is still applied: every card becomes visible, the preview and watermark
            // get no image, and the banner is hidden.
            if (state != null) {
                bitmap = state.watermarkBitmap;
                whatsappVisibility = state.isWhatsappInstalled ? 0 : 8;
                boolean premium = state.userIsPremium;
                // Premium users lose the watermark view (8, GONE). shareCard and copyCard turn 4
                // (INVISIBLE) instead, so they keep their space in the layout.
                imageVisibility = premium ? 8 : 0;
                if (!premium) {
                    premiumVisibility = 0;
                } else {
                    premiumVisibility = 4;
                }
                imageFile = state.imageFile;
                showSaveLayout = state.saveLayoutVisibility;
                instagramVisibility = state.isInstagramInstalled ? 0 : 8;
            } else {
                bitmap = null;
                imageFile = null;
                whatsappVisibility = 0;
                instagramVisibility = 0;
                premiumVisibility = 0;
                imageVisibility = 0;
                showSaveLayout = false;
            }

            // Without a bitmap both dimensions stay 0, so the watermark view is later shrunk to 0
            // by 0; a 200 by 80 bitmap gives a 200 by 80 px view.
            if (bitmap != null) {
                height = bitmap.getHeight();
                width = bitmap.getWidth();
            } else {
                height = 0;
                width = 0;
            }
        } else {
            bitmap = null;
            imageFile = null;
            whatsappVisibility = 0;
            instagramVisibility = 0;
            premiumVisibility = 0;
            imageVisibility = 0;
            showSaveLayout = false;
            height = 0;
            width = 0;
        }

        if (changed != 0L) {
            this.shareCard.setVisibility(premiumVisibility);
            this.instagramCard.setVisibility(instagramVisibility);
            this.copyCard.setVisibility(premiumVisibility);
            this.whatsappCard.setVisibility(whatsappVisibility);
            // The preview is decoded again from the file path on every pass; a null imageFile
            // passes a null path.
            this.imagePreview.setImageBitmap(BitmapFactory.decodeFile(imageFile != null ? imageFile.getAbsolutePath() : null));

            View layout = this.saveLayout;
            if (showSaveLayout) {
                // The visibility check keeps repeated passes with saveLayoutVisibility still true from
                // restarting the slide-in.
                if (layout.getVisibility() != 0) {
                    layout.setVisibility(0);
                    Animation animation = AnimationUtils.loadAnimation(layout.getContext(), R.anim.slide_down_from_top);
                    animation.setDuration(300L);
                    animation.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
                    animation.setStartOffset(0L);
                    layout.startAnimation(animation);
                    // The delayed hide sets GONE at 600 ms, after the 300 ms slide has ended. A
                    // later pass whose saveLayoutVisibility is still true then finds the layout
                    // hidden and plays the slide again.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(() -> layout.setVisibility(View.GONE), 600L);
                }
            } else if (layout.getVisibility() != 8) {
                layout.setVisibility(8);
            }

            // A null bitmap leaves whatever bitmap imageView already holds.
            if (bitmap != null) {
                this.imageView.setImageBitmap(bitmap);
            }
            this.imageView.setVisibility(imageVisibility);
            // size the image view to the bitmap's pixel size
            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Each of these three getters returns a base-class view under another name: getLinkCard
     * returns whatsappCard, getImageViewShareImage returns imagePreview and getSocialCard returns
     * instagramCard.
     */
    public final CardView getLinkCard() {
        return whatsappCard;
    }

    public final ShapeableImageView getImageViewShareImage() {
        return imagePreview;
    }

    public final CardView getSocialCard() {
        return instagramCard;
    }

    /**
     * The state is stored before bit 0 is set, so the scheduled pass reads it. notifyChange
     * informs observers of this binding, and requestRebind schedules executeBindings.
     */
    @Override
    public final void setState(SharePageViewState state) {
        this.shareState = state;
        synchronized (this){
            this.dirtyFlags |= 1L;
        }

        notifyChange();
        this.requestRebind();
    }
}
