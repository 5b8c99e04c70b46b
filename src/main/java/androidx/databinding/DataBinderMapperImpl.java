package androidx.databinding;

import android.view.View;

import app.binding.LoadingBinding;
import app.binding.PhotoLabBinding;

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
        }
        return null;
    }
}
