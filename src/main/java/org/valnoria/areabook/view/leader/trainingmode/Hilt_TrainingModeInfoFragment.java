package org.valnoria.areabook.view.leader.trainingmode;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentTrainingModeInfoBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for TrainingModeInfoFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_TrainingModeInfoFragment extends BaseViewBindingFragment<FragmentTrainingModeInfoBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((TrainingModeInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTrainingModeInfoFragment(UnsafeCasts.<TrainingModeInfoFragment>unsafeCast(this));
    }
  }
}
