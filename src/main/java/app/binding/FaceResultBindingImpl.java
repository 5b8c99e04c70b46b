/*
 * Binds the photo-check screen: the model's loading flag switches between a loading group and a
 * result group, and its face-detected flag picks the status and button texts. Colours come from
 * the model's methods, using the root view's context. setModel raises a flag and schedules a
 * rebind, and executeBindings consumes the flags under the lock and updates every bound view in
 * one pass.
 */
package app.binding;

import android.content.Context;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.lantatra.toonavatar.R;

import app.ui.cropimage.CropImagePageViewState;

public final class FaceResultBindingImpl extends FaceResultBinding{
  /**
   * mboundView1 is exposed through getLoadingView, and mboundView6 shows the button text chosen
   * from the face result.
   */
  public final AppCompatTextView mboundView1;
  public final AppCompatTextView mboundView6;
  
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags = -1L;
  
  static {
    viewIdMap = new SparseIntArray();
    // Only buttonBack is found by id, at slot 9. Slots 1 to 8 are tagged views in the layout, so
    // mapBindings is sized 10.
    viewIdMap.put(R.id.buttonBack, 9);
  }
  
  public FaceResultBindingImpl(View rootView){
    this(rootView, ViewDataBinding.mapBindings(null, rootView, 10, viewIdMap));
  }
  
  private FaceResultBindingImpl(View rootView, Object[] bindings){
    // Slot order maps onto the superclass parameters: 1 cardView, 9 imageButton, 8 firstCard, 6
    // secondCard, 2 imageView, 3 lottieView, 5 textView.
    super(rootView, (CardView)bindings[1], (ImageButton)bindings[9], (MaterialCardView)bindings[8], (MaterialCardView)bindings[6], (ImageView)bindings[2], (LottieAnimationView)bindings[3], (AppCompatTextView)bindings[5]);
    cardView.setTag(null);
    firstCard.setTag(null);
    secondCard.setTag(null);
    imageView.setTag(null);
    lottieView.setTag(null);
    ((RelativeLayout)bindings[0]).setTag(null);
    mboundView1 = (AppCompatTextView)bindings[4];
    mboundView1.setTag(null);
    mboundView6 = (AppCompatTextView)bindings[7];
    mboundView6.setTag(null);
    textView.setTag(null);
    // Lets the library retrieve this binding from the root view.
    rootView.setTag(com.lantatra.toonavatar.R.id.dataBinding,this);
    synchronized (this) {
      // 0x2 marks the initial bind and setModel adds 0x1. executeBindings() applies the views when either is set
      // (mask 3).
      dirtyFlags = 0x2L;
    }
    requestRebind();    
  }

  @Override
  public View getLoadingView() {
    return mboundView1;
  }
  
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    int textColorInt,backgroundTintColor,visibilityCards,visibilityAll,borderColor;
    String textFace,buttonCancelText;
    Uri imageUri;
    CropImagePageViewState model = this.model;
    // Example: isLoading true gives visibilityCards 0 and visibilityAll 8, so the loading card,
    // animation and loading text show while the result views are GONE. False flips both values.
    if((dirtyFlags & 3) != 0){
      if(model != null){
        Context context = getRoot().getContext();
        // isFaceDetected true selects face_detected here and create_cartoon below; false selects
        // face_not_found and change_photo.
        textFace = context.getString(model.isFaceDetected ? R.string.face_detected : R.string.face_not_found);
        textColorInt = model.getStatusColor(getRoot().getContext());
        borderColor = model.getCancelButtonColor(getRoot().getContext());
        if(model.isLoading){
          visibilityCards = 0;
        }else{
          visibilityCards = 8;
        }
        imageUri = model.imageUri;
        backgroundTintColor = model.getFaceColor(getRoot().getContext());
        Context context2 = getRoot().getContext();
        buttonCancelText = context2.getString(model.isFaceDetected ? R.string.create_cartoon : R.string.change_photo);
        if(model.isLoading){
          visibilityAll = 8;
        }else{
          visibilityAll = 0;
        }
      }else{
        // Without a model, both groups are VISIBLE, the colours are 0, and the texts and image are
        // null.
        borderColor=0;visibilityCards=0;backgroundTintColor = 0;textColorInt=0;visibilityAll=0;textFace=null;imageUri=null;buttonCancelText=null;
      }
    }else{
      borderColor=0;visibilityCards=0;backgroundTintColor = 0;textColorInt=0;visibilityAll=0;textFace=null;imageUri=null;buttonCancelText=null;
    }
    if((dirtyFlags & 3) != 0){
      cardView.setVisibility(visibilityAll);
      firstCard.setVisibility(visibilityCards);
      secondCard.setVisibility(visibilityAll);
      secondCard.setCardBackgroundColor(backgroundTintColor);
      secondCard.setStrokeColor(borderColor);
      imageView.setVisibility(visibilityAll);
      // Runs on every pass, so the image is set again even when only the loading state changed.
      imageView.setImageURI(imageUri);
      lottieView.setVisibility(visibilityCards);
      mboundView1.setVisibility(visibilityCards);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6,buttonCancelText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(textView,textFace);
      textView.setTextColor(textColorInt);
      textView.setVisibility(visibilityAll);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reports true from construction until the first executeBindings, and again after each
      // setModel.
      if(dirtyFlags != 0){
        return true;
      }else{
        return false;
      }
    }
  }

  @Override
  public final void setModel(CropImagePageViewState model)
  {
    this.model = model;
    synchronized (this) {
      // Set under the same lock that executeBindings() uses to read and clear the flags.
      dirtyFlags |= 1L;
    }
    notifyChange();
    requestRebind();
  }


}
