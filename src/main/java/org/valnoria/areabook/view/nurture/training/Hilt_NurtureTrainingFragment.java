/*
 * Fills NurtureTrainingFragment's injected fields through the component of the fragment, cast to a
 * holder; the binding type is FragmentNurtureTrainingBinding.
 */
package org.valnoria.areabook.view.nurture.training;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentNurtureTrainingBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_NurtureTrainingFragment extends BaseViewBindingFragment<FragmentNurtureTrainingBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((NurtureTrainingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNurtureTrainingFragment(UnsafeCasts.<NurtureTrainingFragment>unsafeCast(this));
    }
  }
}
