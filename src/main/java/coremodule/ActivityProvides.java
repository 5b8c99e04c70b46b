/*
 * A static cast from Activity to FragmentActivity; a plain Activity throws ClassCastException.
 */
package coremodule;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

public final class ActivityProvides {
    private ActivityProvides() {
    }

    public static FragmentActivity provideFragmentActivity(Activity activity) {
        return (FragmentActivity) activity;
    }
}
