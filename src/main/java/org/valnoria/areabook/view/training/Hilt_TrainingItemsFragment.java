package org.valnoria.areabook.view.training;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentTrainingItemsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for TrainingItemsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_TrainingItemsFragment extends BaseViewBindingFragment<FragmentTrainingItemsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((TrainingItemsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrainingItemsFragment(UnsafeCasts.<TrainingItemsFragment>unsafeCast(this));
    }
  }
}
