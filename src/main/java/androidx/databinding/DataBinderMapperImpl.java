/*
 * Chooses the binding class for an inflated view by its layout id. Ids are tested in turn, the
 * first match returns, and an id not listed returns null. The class comes from this table alone,
 * not from the layout's name: activity_home yields LoadingBinding and fragment_toon yields
 * ProcessingBinding. Every constructor receives only the root view.
 */
package androidx.databinding;

import android.view.View;

import app.binding.CategoryListBindingImpl;
import app.binding.FaceResultBindingImpl;
import app.binding.FeatureItemBinding;
import app.binding.LabelItemBinding;
import app.binding.LoadingBinding;
import app.binding.PaywallBinding;
import app.binding.PhotoLabBinding;
import app.binding.ProcessingBinding;
import app.binding.SettingsBinding;
import app.binding.ShareBinding;
import app.binding.TemplateItemBinding;
import app.binding.ThumbnailSelectionBinding;
import app.binding.TitledItemBinding;

import com.lantatra.toonavatar.R;

/**
 * The app's layouts and the binding class of each, as the data-binding runtime looks them up.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.activity_splash) {
            return new PhotoLabBinding(view);
        } else if (layoutId == R.layout.activity_home) {
            return new LoadingBinding(view);
        } else if (layoutId == R.layout.fragment_toon) {
            return new ProcessingBinding(view);
        } else if (layoutId == R.layout.item_feature) {
            // FeatureAdapter's view holder takes the binding inflated from item_feature as a
            // FeatureItemBinding, so this pairing must keep that type.
            return new FeatureItemBinding(view);
        } else if (layoutId == R.layout.fragment_edit_image) {
            return new CategoryListBindingImpl(view);
        } else if (layoutId == R.layout.item_label) {
            return new LabelItemBinding(view);
        } else if (layoutId == R.layout.item_template) {
            return new TemplateItemBinding(view);
        } else if (layoutId == R.layout.item_thumbnail) {
            return new ThumbnailSelectionBinding(view);
        } else if (layoutId == R.layout.fragment_share) {
            return new ShareBinding(view);
        } else if (layoutId == R.layout.fragment_settings) {
            return new SettingsBinding(view);
        } else if (layoutId == R.layout.item_settings) {
            return new TitledItemBinding(view);
        } else if (layoutId == R.layout.fragment_multiple_landing) {
            return new PaywallBinding(view);
        } else if (layoutId == R.layout.fragment_crop_image) {
            return new FaceResultBindingImpl(view);
        }
        // A layout inflated through this mapper without a branch here gets no binding object, so
        // each new data-bound layout needs an entry.
        return null;
    }
}
