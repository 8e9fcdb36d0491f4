/*
 * Runs field injection for TeachingRecordProfileFragment: inject() reads the generated component
 * from this fragment, treats it as the profile injector and passes the fragment to it.
 */
package org.valnoria.areabook.view.teachingrecord.profile;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentTeachingRecordProfileBinding;
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabFragment;

public abstract class Hilt_TeachingRecordProfileFragment extends TeachingRecordTabFragment<FragmentTeachingRecordProfileBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag flips before injection, so no later call re-injects the fragment.
    if (!injected) {
      injected = true;
      ((TeachingRecordProfileFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTeachingRecordProfileFragment(UnsafeCasts.<TeachingRecordProfileFragment>unsafeCast(this));
    }
  }
}
