/*
 * Declares a Dagger subcomponent with no modules of its own for views inside fragments; its
 * builder takes the View instance.
 */
package app.di;

import android.view.View;

import builders.ViewWithFragmentBuilder;
import generated.GeneratedComponent;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public abstract class ViewWithFragmentComponent implements GeneratedComponent {

    @Subcomponent.Builder
    public interface ViewWithFragmentComponentBuilder extends ViewWithFragmentBuilder {
        @Override
        ViewWithFragmentBuilder bindView(@BindsInstance View view);
    }
}
