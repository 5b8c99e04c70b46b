/*
 * Injection entry point that DataBindingHiltFragment casts its generated component to when it
 * attaches.
 */
package share;

import com.lantatra.toonavatar.ui.home.share.ShareFragment;

public interface ShareFragmentInjector {
    void inject(ShareFragment shareFragment);
}
