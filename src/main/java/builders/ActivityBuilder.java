package builders;

import android.app.Activity;

import components.BaseActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * The app's activity component builder, seen by Hilt as its ActivityComponentBuilder.
 */
public interface ActivityBuilder extends ActivityComponentBuilder {
    ActivityBuilder bindActivity(Activity activity);

    @Override
    BaseActivityComponent build();

    @Override
    default ActivityComponentBuilder activity(Activity activity) {
        return bindActivity(activity);
    }
}
