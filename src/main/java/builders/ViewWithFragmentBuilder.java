package builders;

import android.view.View;

public interface ViewWithFragmentBuilder {
    ViewWithFragmentBuilder bindView(View view);
}
