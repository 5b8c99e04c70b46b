/*
 * Radio button that applies a theme overlay to its context and reads its styled attributes. It can
 * take a button tint from XML, or, when the material-colors flag is on and no tint is set, a tint
 * list built from theme colors. That list is built on first use and cached.
 */
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import app.theme.ThemeOverlayUtils;

import com.appsflyer.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * Row order matches the colors array built below: enabled checked, enabled unchecked, disabled
     * checked, disabled unchecked.
     */
    public static final int[][] ENABLED_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked},
            {-android.R.attr.state_enabled, android.R.attr.state_checked},
            {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context is wrapped with the theme overlay before the superclass reads any
        // attributes, so getContext below returns the themed context.
        super(ThemeOverlayUtils.wrapContext(context, attrs, R.attr.radioButtonStyle,
                com.lantatra.toonavatar.R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs,
                R.attr.radioButtonStyle);
        Context themedContext = getContext();
        TypedArray styledAttributes = ThemeEnforcement.obtainStyledAttributes(themedContext, attrs,
                com.lantatra.toonavatar.R.styleable.MaterialRadioButton, R.attr.radioButtonStyle,
                com.lantatra.toonavatar.R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // A tint given by the attribute at index 0 is applied at once and later stops
        // onAttachedToWindow from replacing it.
        if (styledAttributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this,
                    MaterialResources.getColorStateList(themedContext, styledAttributes, 0));
        }
        // The flag defaults to false when the attribute is absent.
        this.useMaterialThemeColors = styledAttributes.getBoolean(1, false);
        // The array is recycled only after both values have been read from it.
        styledAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The tint list is computed once. Theme colors that change later are not picked up until
        // this field is cleared.
        if (this.tintList == null) {
            int controlActivatedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int colorOnSurface = MaterialColors.getColor(this, com.lantatra.toonavatar.R.attr.colorOnSurface);
            int colorSurface = MaterialColors.getColor(this, com.lantatra.toonavatar.R.attr.colorSurface);
            int[][] states = ENABLED_STATES;
            int[] colors = new int[states.length];
            // Each color is layered over the surface color. Checked and enabled uses the full
            // activated color, unchecked and enabled uses on-surface at 54 percent, and both
            // disabled states use on-surface at 38 percent.
            colors[0] = MaterialColors.layer(colorSurface, controlActivatedColor, 1.0f);
            colors[1] = MaterialColors.layer(colorSurface, colorOnSurface, 0.54f);
            colors[2] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            colors[3] = MaterialColors.layer(colorSurface, colorOnSurface, 0.38f);
            this.tintList = new ColorStateList(states, colors);
        }
        return this.tintList;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are applied only when no tint exists yet, so a tint set from XML or code
        // takes precedence.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears the button tint entirely, including one that came from
            // XML.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
