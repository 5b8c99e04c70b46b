/*
 * Reads materialThemeOverlay for a view's attributes and style. If it names a theme, the context
 * is wrapped in a ThemedContextWrapper with that theme. Any theme given through the platform or
 * library theme attribute is then layered on top; otherwise the context comes back unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.appsflyer.R;

import wrapper.ThemedContextWrapper;

/**
 * Wraps a context in the theme given by {@code materialThemeOverlay}, unless it is already wrapped
 * in that theme.
 */
public final class ThemeOverlayUtils {

  public static final int[] themeAttrs = {android.R.attr.theme, R.attr.theme};

  public static final int[] overlayAttrs = {com.lantatra.toonavatar.R.attr.materialThemeOverlay};

  public static Context wrapContext(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {

    TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    // A result of 0 means no overlay was resolved; the method then returns the original context.
    int themeResId = a.getResourceId(0, 0);

    a.recycle();

    // Compares with the wrapper's stored theme resource, so wrapping an already-wrapped context
    // with the same overlay is skipped.
    boolean alreadyWrapped = context instanceof ThemedContextWrapper
        && ((ThemedContextWrapper) context).themeResource == themeResId;

    if (themeResId != 0 && !alreadyWrapped) {
      ThemedContextWrapper wrapped = new ThemedContextWrapper(context, themeResId);
      // The theme attributes are read from the original context.
      a = context.obtainStyledAttributes(attrs, themeAttrs);
      int resId =  a.getResourceId(0, 0);
      int fallback = a.getResourceId(1, 0);
      a.recycle();
      // The platform attribute wins; the library attribute is used only when the first resolves to
      // 0. For example, platform 0 and a nonzero library value selects the library value.
      resId = resId == 0 ? fallback : resId;
      if (resId != 0) {
        // With force set to true, this style's values replace the overlay's values for any
        // attribute both define.
        wrapped.getTheme().applyStyle(resId, true);
      }
      return wrapped;
    }

    return context;
  }

  private ThemeOverlayUtils() {}
}
