/*
 * Declares the share dialog's binding: final references to the close and continue buttons, two
 * cards, the bottom layout and the two policy text views, plus a ShareModel that subclasses
 * receive through setModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import paywall.ShareModel;

public abstract class ShareDialogBinding extends ViewDataBinding{
  
  public final ImageButton buttonClose;
  
  public final AppCompatButton buttonContinue;
  
  public final MaterialCardView cardFirst;
  
  public final MaterialCardView cardSecond;
  
  public final FrameLayout layoutBottom;
  
  public final AppCompatTextView textViewPrivacyPolicy;
  
  public final AppCompatTextView textViewTermsOfUse;
  
  /**
   * Public and not final, so assigning it directly skips setModel, which subclasses implement.
   */
  public ShareModel model;

  /**
   * Parameters map to fields in order, for example the fifth view becomes layoutBottom.
   */
  public ShareDialogBinding(View rootView, ImageButton imageButtonClose, AppCompatButton appCompatButtonContinue, MaterialCardView cardFirst, MaterialCardView cardSecond, FrameLayout frameLayoutBottom, AppCompatTextView appCompatTextViewPrivacyPolicy, AppCompatTextView appCompatTextViewTermsOfUse)
  {
    // No binding component and no observed fields are passed to ViewDataBinding.
    super(null, rootView, 0);
    buttonClose = imageButtonClose;
    buttonContinue = appCompatButtonContinue;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    layoutBottom = frameLayoutBottom;
    textViewPrivacyPolicy = appCompatTextViewPrivacyPolicy;
    textViewTermsOfUse = appCompatTextViewTermsOfUse;
  }

  /**
   * Implementations decide how a new model reaches the views.
   */
  public abstract void setModel(ShareModel model);
}
