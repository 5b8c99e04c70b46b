// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (not served): the android:text setter.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

public final class TextViewBindingAdapter {

    private TextViewBindingAdapter() {
    }

    /** Sets the text only when it changed: null and empty are equal, else the characters are compared. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old) {
            return;
        }
        boolean textEmpty = text == null || text.length() == 0;
        boolean oldEmpty = old == null || old.length() == 0;
        if (textEmpty && oldEmpty) {
            return;
        }
        if (text != null && old != null) {
            boolean same = text instanceof Spanned ? text.equals(old) : text.toString().contentEquals(old);
            if (same) {
                return;
            }
        }
        view.setText(text);
    }
}
