/*
 * Binds the processing screen to a ToonPageState, showing or hiding its cards, list and animation
 * according to status, imageSending and userIsPremium. The constructor maps eleven slots, passes
 * eight views to ProcessingBindingBase and keeps contentCard and tryAgainLabel itself. setState
 * stores the state, sets bit 0 of dirtyFlags and schedules a rebind. executeBindings takes and
 * clears the flags under the lock and applies every visibility and clickable setting in one pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.lantatra.toonavatar.R;
import toon.ToonPageState;

public final class ProcessingBinding extends ProcessingBindingBase {

    /**
     * Only the try-again card is placed by ID, at slot 10; mapBindings fills slots 0 through 9
     * from the layout.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cardViewTryAgain, 10);
    }

    public final CardView contentCard;
    public final AppCompatTextView tryAgainLabel;
    // bit 0: state changed, bit 1: full rebind requested
    public long dirtyFlags;

    public ProcessingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, sViewIds));
    }

    private ProcessingBinding(View view, Object[] bindings) {
        // Each argument's slot must follow ProcessingBindingBase's parameter order. Several
        // parameters share the CardView and MaterialCardView types, so a swap would still compile.
        super(view, (MaterialCardView) bindings[9], (ImageButton) bindings[2], (MaterialCardView) bindings[3], (CardView) bindings[1], (CardView) bindings[10], (ImageView) bindings[4], (LottieAnimationView) bindings[7], (RecyclerView) bindings[5]);
        this.dirtyFlags = -1L;
        this.errorCard.setTag(null);
        this.closeButton.setTag(null);
        this.retryCard.setTag(null);
        this.loadingCard.setTag(null);
        this.iconImage.setTag(null);
        this.loadingAnimation.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.contentCard = (CardView) bindings[6];
        this.contentCard.setTag(null);
        this.tryAgainLabel = (AppCompatTextView) bindings[8];
        this.tryAgainLabel.setTag(null);
        this.itemList.setTag(null);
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

        ToonPageState state = this.processingState;
        long changed = dirtyFlags & 3L;
        int sendingVisibility;
        int animationVisibility;
        int contentVisibility;
        int premiumVisibility;
        int listVisibility;
        boolean clickable;
        // A null state is still applied: every view becomes visible (0), and the close button and
        // retry card become unclickable.
        if (changed != 0L && state != null) {
            // Status 3 or a send in progress shows the animation, and only status 2 shows
            // contentCard and makes close and retry unclickable. Example: status 1 with
            // imageSending false gives animation 8, content 8, list 0, sending 8 and clickable
            // true.
            int status = state.status;
            animationVisibility = status != 3 && !state.imageSending ? 8 : 0;
            contentVisibility = status == 2 ? 0 : 8;
            // Premium users lose retryCard and iconImage (8, GONE); every other user sees them.
            premiumVisibility = state.userIsPremium ? 8 : 0;
            listVisibility = (status != 1 && status != 2) || state.imageSending ? 8 : 0;
            // errorCard and tryAgainLabel share this value, so both show only while an image is
            // being sent.
            sendingVisibility = state.imageSending ? 0 : 8;
            clickable = status != 2;
        } else {
            sendingVisibility = 0;
            animationVisibility = 0;
            contentVisibility = 0;
            premiumVisibility = 0;
            listVisibility = 0;
            clickable = false;
        }

        if (changed != 0L) {
            this.errorCard.setVisibility(sendingVisibility);
            this.closeButton.setClickable(clickable);
            this.retryCard.setClickable(clickable);
            this.retryCard.setVisibility(premiumVisibility);
            // loadingCard and itemList share listVisibility, so they always appear and disappear
            // together.
            this.loadingCard.setVisibility(listVisibility);
            this.iconImage.setVisibility(premiumVisibility);
            this.loadingAnimation.setVisibility(animationVisibility);
            this.contentCard.setVisibility(contentVisibility);
            this.tryAgainLabel.setVisibility(sendingVisibility);
            this.itemList.setVisibility(listVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final CardView getContentCard() {
        return contentCard;
    }

    /**
     * The state is stored before bit 0 is set, so the scheduled pass reads it. notifyChange
     * informs observers of this binding, and requestRebind schedules executeBindings.
     */
    @Override
    public final void setState(ToonPageState state) {
        this.processingState = state;
        synchronized (this){
            this.dirtyFlags |= 1L;
        }

        notifyChange();
        this.requestRebind();
    }
}
