/*
 * Field injection for IndividualTextTrainingFragment, a BaseViewBindingFragment over
 * FragmentIndividualTextTrainingBinding: inject() looks up the component through
 * GeneratedComponentManagerHolder and calls injectIndividualTextTrainingFragment with itself.
 */
package org.valnoria.areabook.view.communicationselection.training;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentIndividualTextTrainingBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_IndividualTextTrainingFragment extends BaseViewBindingFragment<FragmentIndividualTextTrainingBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag limits injection to at most once per fragment instance, however often inject() is
    // called.
    if (!injected) {
      injected = true;
      ((IndividualTextTrainingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectIndividualTextTrainingFragment(UnsafeCasts.<IndividualTextTrainingFragment>unsafeCast(this));
    }
  }
}
