package app.color;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Material's MaterialColors calls used by the radio button.
 */
public final class ThemeColors {
    private ThemeColors() {
    }

    public static int getColor(View view, int colorAttribute) {
        return MaterialColors.getColor(view, colorAttribute);
    }

    public static int layer(int backgroundColor, int overlayColor, float overlayAlpha) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
