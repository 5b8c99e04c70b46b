// Stands in for androidx.databinding.ViewDataBinding (data-binding runtime, not served): the base of the
// bindings in app/binding, with the members they call.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** The binding's root view. */
    private final View root;

    private boolean pendingRebind;
    private boolean executing;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            executePendingBindings();
        }
    };

    /**
     * The library keeps the component and one observer slot per local field, but this stub ignores
     * both arguments.
     */
    protected ViewDataBinding(Object component, View root, int localFieldCount) {
        this.root = root;
    }

    /**
     * Slot 0 is the root; a view tagged "binding_N" goes to slot N, otherwise a view
     * whose id is in idToSlot goes to that slot.
     */
    public static Object[] mapBindings(Object component, View root, int count, SparseIntArray idToSlot) {
        Object[] bindings = new Object[count];
        if (count > 0) {
            bindings[0] = root;
        }
        if (root instanceof ViewGroup) {
            mapChildren((ViewGroup) root, bindings, idToSlot);
        }
        return bindings;
    }

    private static void mapChildren(ViewGroup group, Object[] bindings, SparseIntArray idToSlot) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            int slot = -1;
            Object tag = view.getTag();
            if (tag instanceof String && ((String) tag).startsWith("binding_")) {
                try {
                    slot = Integer.parseInt(((String) tag).substring("binding_".length()));
                } catch (NumberFormatException ignored) {
                    slot = -1;
                }
            } else if (idToSlot != null && view.getId() != View.NO_ID) {
                slot = idToSlot.get(view.getId(), -1);
            }
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
            if (view instanceof ViewGroup) {
                mapChildren((ViewGroup) view, bindings, idToSlot);
            }
        }
    }

    /** Nothing observes the bindings, so nothing to notify. */
    public void notifyChange() {
    }

    /** Posts one executePendingBindings on the root view; repeated calls before it runs coalesce. */
    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // Where it can, the library uses a Choreographer frame callback rather than a post on the
        // root view.
        root.post(rebindRunnable);
    }

    public void executeBindings() {
    }

    /**
     * This is fixed at false here, unlike the library's abstract method, so executePendingBindings
     * never reaches executeBindings unless a subclass overrides it.
     */
    public boolean hasPendingBindings() {
        return false;
    }

    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    public View getRoot() {
        return root;
    }
}
