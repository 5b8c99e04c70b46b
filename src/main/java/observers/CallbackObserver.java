/*
 * Each value is dispatched by the kind fixed at construction: the function kinds pass every value,
 * null included, to target, while the crop kind drops null and otherwise navigates from the target
 * fragment. The type of target is not checked until the first value arrives, where a mismatch
 * fails as a ClassCastException.
 */
package observers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.lantatra.toonavatar.R;

import kotlin.jvm.functions.Function1;

/**
 * A LiveData observer whose action is picked by kind (several small observer lambdas in one class):
 * <ul>
 *   <li>2, 3: target is a one-argument function (a functions.Func), called with each value;</li>
 *   <li>5: target is a Fragment; each non-null value (a Parcelable CropImageArguments) opens the crop
 *   screen, R.id.cropImageFragment, with the value under "CropImageArguments".</li>
 * </ul>
 */
public class CallbackObserver implements Observer<Object> {
    public static final int KIND_DATA = 2;
    public static final int KIND_DATA_OWNED = 3;
    public static final int KIND_OPEN_CROP_IMAGE = 5;

    public final Object target;
    public final int kind;

    public CallbackObserver(Object target, int kind) {
        // Rejecting unknown kinds here makes a bad kind fail when the observer is made rather than
        // on the first value.
        switch (kind) {
            case KIND_DATA:
            case KIND_DATA_OWNED:
            case KIND_OPEN_CROP_IMAGE:
                break;
            default:
                throw new IllegalArgumentException("unknown observer kind: " + kind);
        }
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (this.kind) {
            case KIND_DATA:
            case KIND_DATA_OWNED:
                ((Function1<Object, ?>) this.target).invoke(value);
                return;
            case KIND_OPEN_CROP_IMAGE:
                // A null value is dropped, so setting null does not navigate.
                if (value == null) {
                    return;
                }
                Bundle args = new Bundle();
                args.putParcelable("CropImageArguments", (Parcelable) value);
                // The fragment must sit inside a NavHostFragment; findNavController throws
                // IllegalStateException otherwise.
                NavHostFragment.findNavController((Fragment) this.target).navigate(R.id.cropImageFragment, args);
                return;
            default:
                throw new IllegalStateException("unknown observer kind: " + this.kind);
        }
    }
}
