/*
 * Declares a Dagger subcomponent with no modules of its own; its builder takes the View instance
 * to bind.
 */
package app.di;

import android.view.View;

import builders.ViewBuilder;
import generated.GeneratedComponent;

import dagger.BindsInstance;
import dagger.Subcomponent;

@Subcomponent
public abstract class ViewComponent implements GeneratedComponent {

    @Subcomponent.Builder
    public interface ViewComponentBuilder extends ViewBuilder {
        @Override
        ViewBuilder bindView(@BindsInstance View view);
    }
}
