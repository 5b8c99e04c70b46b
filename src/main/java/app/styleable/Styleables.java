package app.styleable;

import com.lantatra.toonavatar.R;

public final class Styleables {
    /** Index 0 buttonTint, 1 useMaterialThemeColors. */
    public static final int[] materialRadioButton = R.styleable.MaterialRadioButton;

    private Styleables() {
    }
}
