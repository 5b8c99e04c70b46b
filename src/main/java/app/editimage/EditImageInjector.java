/*
 * Member-injection entry point that the generated fragment component implements for the edit image
 * fragment.
 */
package app.editimage;

import com.lantatra.toonavatar.ui.home.editImage.EditImageFragment;

public interface EditImageInjector {
    void injectEditImageFragment(EditImageFragment editImageFragment);
}
