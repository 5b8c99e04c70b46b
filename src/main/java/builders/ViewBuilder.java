package builders;

import android.view.View;

public interface ViewBuilder {
    ViewBuilder bindView(View view);
}
