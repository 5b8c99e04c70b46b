/*
 * Declares the share screen's ten views and the SharePageViewState that ShareBinding applies to
 * them; setState is left abstract.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import share.SharePageViewState;

public abstract class ShareBindingBase extends ViewDataBinding {

    public final ImageButton backButton;
    public final ImageButton homeButton;
    public final ShapeableImageView imagePreview;
    public final ImageView imageView;
    public final MaterialCardView shareCard;
    public final CardView copyCard;
    public final CardView whatsappCard;
    public final CardView moreCard;
    public final CardView saveCard;
    public final CardView instagramCard;
    public SharePageViewState shareState;

    /**
     * The parameter order differs from the field order. ShareBinding passes slots 9, 10, 6, 4, 13,
     * 3, 14, 5, 1 and 2 in that order, and since most parameters are CardView, a reordering would
     * compile but wire the wrong views.
     */
    public ShareBindingBase(View view, ImageButton backButton, ImageButton homeButton, MaterialCardView shareCard, CardView instagramCard, CardView moreCard,
                            CardView copyCard, CardView saveCard, CardView whatsappCard, ShapeableImageView imagePreview, ImageView imageView){
        // With a null component and 0 tracked fields, the state is not observed and reaches the
        // views only through setState.
        super(null, view, 0);
        this.backButton = backButton;
        this.homeButton = homeButton;
        this.shareCard = shareCard;
        this.instagramCard = instagramCard;
        this.moreCard = moreCard;
        this.copyCard = copyCard;
        this.saveCard = saveCard;
        this.whatsappCard = whatsappCard;
        this.imagePreview = imagePreview;
        this.imageView = imageView;
    }

    public abstract void setState(SharePageViewState state);

}
