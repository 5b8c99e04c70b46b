package builders;

import components.BaseActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface ActivityRetainedBuilder extends ActivityRetainedComponentBuilder {
    @Override
    BaseActivityRetainedComponent build();
}
