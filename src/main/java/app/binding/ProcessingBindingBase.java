/*
 * Declares the views and state shared by the processing-screen binding: eight views fixed at
 * construction and a ToonPageState that a subclass applies to them. setState and getContentCard
 * are left to ProcessingBinding. getState returns the last stored state, and render makes pending
 * bindings run at once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import toon.ToonPageState;

public abstract class ProcessingBindingBase extends ViewDataBinding {

    public final MaterialCardView errorCard;
    public final ImageButton closeButton;
    public final MaterialCardView retryCard;
    public final CardView loadingCard;
    public final CardView tryAgainCard;
    public final ImageView iconImage;
    public final LottieAnimationView loadingAnimation;
    public final RecyclerView itemList;
    public ToonPageState processingState;

    public ProcessingBindingBase(View view, MaterialCardView errorCard, ImageButton closeButton, MaterialCardView retryCard, CardView loadingCard, CardView tryAgainCard,
                                 ImageView iconImage, LottieAnimationView loadingAnimation, RecyclerView itemList){
        // With a null component and 0 tracked fields, the state object is not observed; changes
        // reach the views only through setState and a rebind.
        super(null, view, 0);
        this.errorCard = errorCard;
        this.closeButton = closeButton;
        this.retryCard = retryCard;
        this.loadingCard = loadingCard;
        this.tryAgainCard = tryAgainCard;
        this.iconImage = iconImage;
        this.loadingAnimation = loadingAnimation;
        this.itemList = itemList;
    }

    public abstract void setState(ToonPageState state);

    public ToonPageState getState() {
        return processingState;
    }

    /**
     * executePendingBindings runs executeBindings on the calling thread right away when a pass is
     * pending, instead of waiting for the scheduled rebind.
     */
    public void render() {
        executePendingBindings();
    }

    public abstract CardView getContentCard();

}
