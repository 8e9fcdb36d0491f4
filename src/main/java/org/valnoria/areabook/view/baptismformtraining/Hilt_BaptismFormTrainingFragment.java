package org.valnoria.areabook.view.baptismformtraining;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentBaptismFormTrainingBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for BaptismFormTrainingFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_BaptismFormTrainingFragment extends BaseViewBindingFragment<FragmentBaptismFormTrainingBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((BaptismFormTrainingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaptismFormTrainingFragment(UnsafeCasts.<BaptismFormTrainingFragment>unsafeCast(this));
    }
  }
}
