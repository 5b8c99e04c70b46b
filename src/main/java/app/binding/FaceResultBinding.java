package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import app.ui.cropimage.CropImagePageViewState;

public abstract class FaceResultBinding extends ViewDataBinding{
  public final CardView cardView;
  
  public final ImageButton imageButton;
  
  public final MaterialCardView firstCard;
  
  public final MaterialCardView secondCard;
  
  public final ImageView imageView;
  
  public final LottieAnimationView lottieView;
  
  public final AppCompatTextView textView;
  
  /**
   * Assign through setModel so a dirty flag is raised. A direct write is picked up only when
   * another flag triggers executeBindings().
   */
  public CropImagePageViewState model;

  /**
   * Parameter order differs from bindings slot order. Each Impl maps slots to these fields.
   */
  public FaceResultBinding(View rootView, CardView cardView, ImageButton imageButton, MaterialCardView firstCard, MaterialCardView secondCard, ImageView imageView, LottieAnimationView lottieView, AppCompatTextView textView)
  {
    super(null, rootView, 0);
    this.cardView = cardView;
    this.imageButton = imageButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.imageView = imageView;
    this.lottieView = lottieView;
    this.textView = textView;
  }
  
  public abstract void setModel(CropImagePageViewState model);

  /** The view shown while the photo is being sent. */
  public abstract View getLoadingView();

  /** The image view that shows the chosen photo. */
  public ImageView getImageViewResult() {
    return imageView;
  }
}
