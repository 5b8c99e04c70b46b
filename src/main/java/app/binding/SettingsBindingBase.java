/*
 * Holds the settings screen's views and its SettingsPageViewState for SettingsBinding, which
 * implements setState to apply that state.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lantatra.toonavatar.R;

import settings.handlers.SettingsPageViewState;

public abstract class SettingsBindingBase extends ViewDataBinding {

    public final CardView premiumCard;
    public final ImageButton backButton;
    public final RecyclerView recyclerView;
    public final AppCompatTextView versionText;
    public SettingsPageViewState settingsState;

    public SettingsBindingBase(View view, ImageButton backButton, CardView premiumCard, RecyclerView recyclerView, AppCompatTextView versionText){
        // With a null component and 0 tracked fields, the state is applied only through setState
        // and a rebind.
        super(null, view, 0);
        this.backButton = backButton;
        this.premiumCard = premiumCard;
        this.recyclerView = recyclerView;
        this.versionText = versionText;
    }

    public SettingsPageViewState getState() {
        return settingsState;
    }

    /**
     * The action bar card has no field, so each call searches the root's view tree by ID and
     * returns null if no view has that ID.
     */
    public CardView getActionBarCard() {
        return getRoot().findViewById(R.id.cardViewSettingsActionBar);
    }

    public abstract void setState(SettingsPageViewState state);

}
