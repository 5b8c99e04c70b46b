package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import paywall.ShareModel;

/**
 * All view fields are final and set once in the constructor. Only model can change afterwards.
 */
public abstract class ShareDialogBinding extends ViewDataBinding{
  
  public final ImageButton buttonClose;
  
  public final AppCompatButton buttonSave;
  
  public final MaterialCardView cardFirst;
  
  public final MaterialCardView cardSecond;
  
  public final FrameLayout layoutContainer;
  
  public final AppCompatTextView textTitle;
  
  public final AppCompatTextView textSubtitle;
  
  public ShareModel model;

  /**
   * Parameters map to fields in order, for example the fifth view becomes layoutContainer.
   */
  public ShareDialogBinding(View rootView, ImageButton imageButtonClose, AppCompatButton appCompatButtonSave, MaterialCardView cardFirst, MaterialCardView cardSecond, FrameLayout frameLayoutContainer, AppCompatTextView appCompatTextViewTitle, AppCompatTextView appCompatTextViewSubtitle)
  {
    super(null, rootView, 0);
    buttonClose = imageButtonClose;
    buttonSave = appCompatButtonSave;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    layoutContainer = frameLayoutContainer;
    textTitle = appCompatTextViewTitle;
    textSubtitle = appCompatTextViewSubtitle;
  }

  /**
   * Only declared here. Assigning model directly runs no implementation code.
   */
  public abstract void setModel(ShareModel model);
}
