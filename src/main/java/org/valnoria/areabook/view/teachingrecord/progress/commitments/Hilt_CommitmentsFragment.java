/*
 * Performs field injection for CommitmentsFragment: this fragment's generated component is cast to
 * CommitmentsFragment_GeneratedInjector, which receives the fragment.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentCommitmentsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_CommitmentsFragment extends BaseViewBindingFragment<FragmentCommitmentsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Later calls see the flag and skip, so injection runs at most once per instance.
    if (!injected) {
      injected = true;
      ((CommitmentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCommitmentsFragment(UnsafeCasts.<CommitmentsFragment>unsafeCast(this));
    }
  }
}
