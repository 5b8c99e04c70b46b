/*
 * Declares the image-editing screen's binding: final references to the back and save controls, the
 * image layout, three lists and the watermark image view, plus the page state and image state that
 * subclasses accept through the two abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.editimage.AssetAndImageViewState;
import app.editimage.EditImagePageViewState;

public abstract class CategoryListBinding extends ViewDataBinding{
  
  public final ImageButton buttonBack;
  
  public final CardView buttonSave;
  
  public final RelativeLayout layoutImageView;
  
  public final RecyclerView recyclerCategories;
  
  public final RecyclerView recyclerEffects;
  
  public final RecyclerView recyclerStyles;
  
  public final ImageView imageView;
  
  /**
   * Both are public and mutable; the abstract setters are where implementations react to a new
   * value.
   */
  public EditImagePageViewState model;
  public AssetAndImageViewState imageState;

  /**
   * Renamed parameters map in order: imageButtonBack becomes buttonBack, and the three
   * recyclerView arguments become the matching recycler fields.
   */
  public CategoryListBinding(View view, ImageButton imageButtonBack, CardView buttonSave, RelativeLayout layoutImageView, RecyclerView recyclerViewCategories, RecyclerView recyclerViewEffects, RecyclerView recyclerViewStyles, ImageView imageView)
  {
    super(null, view, 0);
    buttonBack = imageButtonBack;
    this.buttonSave = buttonSave;
    this.layoutImageView = layoutImageView;
    recyclerCategories = recyclerViewCategories;
    recyclerEffects = recyclerViewEffects;
    recyclerStyles = recyclerViewStyles;
    this.imageView = imageView;
  }
  
  public abstract void setModel(EditImagePageViewState model);
  public abstract void setImageState(AssetAndImageViewState imageState);

}
