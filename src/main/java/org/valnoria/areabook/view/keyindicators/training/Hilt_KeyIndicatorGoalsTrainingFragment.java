package org.valnoria.areabook.view.keyindicators.training;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentKeyIndicatorGoalsTrainingBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for KeyIndicatorGoalsTrainingFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_KeyIndicatorGoalsTrainingFragment extends BaseViewBindingFragment<FragmentKeyIndicatorGoalsTrainingBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((KeyIndicatorGoalsTrainingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKeyIndicatorGoalsTrainingFragment(UnsafeCasts.<KeyIndicatorGoalsTrainingFragment>unsafeCast(this));
    }
  }
}
