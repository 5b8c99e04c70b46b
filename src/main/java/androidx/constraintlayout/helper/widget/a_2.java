package androidx.constraintlayout.helper.widget;

import android.view.View;

/**
 * An R8-merged Runnable lambda (no library class behind the name): hides the view it was made for.
 */
public final class a_2 implements Runnable {
    public final View view;
    public final int kind;

    public a_2(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
