/*
 * Injects CommitmentsFilterFragment from the generated component that this fragment exposes, at
 * most once for each instance.
 */
package org.valnoria.areabook.view.teachingrecord.progress.commitments.filter;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentCommitmentsFilterBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_CommitmentsFilterFragment extends BaseViewBindingFragment<FragmentCommitmentsFilterBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag is written first, so even if the injector throws, later calls do not try again.
    if (!injected) {
      injected = true;
      ((CommitmentsFilterFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCommitmentsFilterFragment(UnsafeCasts.<CommitmentsFilterFragment>unsafeCast(this));
    }
  }
}
