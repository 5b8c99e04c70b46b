package builders;

import androidx.fragment.app.Fragment;

import components.BaseFragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * The app's fragment component builder, seen by Hilt as its FragmentComponentBuilder.
 */
public interface FragmentBuilder extends FragmentComponentBuilder {
    FragmentBuilder bindFragment(Fragment fragment);

    @Override
    BaseFragmentComponent build();

    @Override
    default FragmentComponentBuilder fragment(Fragment fragment) {
        return bindFragment(fragment);
    }
}
