// Stands in for androidx.databinding.DataBindingUtil (not served): inflates a layout and builds its
// binding through the app's androidx.databinding.DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lantatra.toonavatar.R;

public final class DataBindingUtil {

    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            try {
                mapper = (DataBinderMapper) Class.forName("androidx.databinding.DataBinderMapperImpl")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("androidx.databinding.DataBinderMapperImpl is missing", e);
            }
        }
        return mapper;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        boolean attach = parent != null && attachToParent;
        int before = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // When the layout adds several roots, only the first is bound here, whereas the library
        // binds every added view.
        if (attach) {
            view = parent.getChildAt(before);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        Object tag = view.getTag(R.id.dataBinding);
        return tag instanceof ViewDataBinding ? (T) tag : null;
    }

    /** The binding already made for this layout root; a root without one is not a bound layout. */
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        // When no binding is stored, the library builds one from the root's layout tag, but this
        // stub only throws.
        if (binding == null) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        return binding;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        return (T) mapper().getDataBinder(root, layoutId);
    }
}
