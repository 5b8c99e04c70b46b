/*
 * Binds the settings screen to a SettingsPageViewState: it hides the premium card for premium
 * users and fills in the version label. The constructor maps six slots, hands four views to
 * SettingsBindingBase and schedules a first full pass. setState sets bit 0 and schedules another
 * pass. executeBindings takes and clears the flags under the lock and writes both values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantatra.toonavatar.R;
import settings.handlers.SettingsPageViewState;

public final class SettingsBinding extends SettingsBindingBase {

    /**
     * The action bar, back button and list are placed by ID at slots 3 to 5; mapBindings fills
     * slots 0 to 2 from the layout.
     */
    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cardViewSettingsActionBar, 3);
        sViewIds.put(R.id.buttonBack, 4);
        sViewIds.put(R.id.recyclerViewSettings, 5);
    }

    // bit 0: state changed, bit 1: full rebind requested
    public long dirtyFlags;

    public SettingsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, sViewIds));
    }

    private SettingsBinding(View view, Object[] bindings) {
        // The action bar in slot 3 is not passed on; SettingsBindingBase looks it up by ID
        // whenever it is asked for.
        super(view, (ImageButton) bindings[4], (CardView) bindings[2], (RecyclerView) bindings[5], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.premiumCard.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.versionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this){
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SettingsPageViewState state = this.settingsState;
        String version = null;
        int visibility = 0;
        long changed = dirtyFlags & 3L;
        // With a null state the card stays visible (0) and the version text is cleared. Otherwise
        // isPremiumEnable hides the card with 8 (GONE), and the version becomes a fixed string.
        if (changed != 0L && state != null) {
            if (state.isPremiumEnable) {
                visibility = 8;
            }
            version = "v1.0.5";
        }

        if (changed != 0L) {
            this.premiumCard.setVisibility(visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, version);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * The state is stored before bit 0 is set, so the scheduled pass reads it; requestRebind then
     * schedules executeBindings.
     */
    @Override
    public final void setState(SettingsPageViewState state) {
        this.settingsState = state;
        synchronized (this){
            this.dirtyFlags |= 1L;
        }

        notifyChange();
        this.requestRebind();
    }
}
