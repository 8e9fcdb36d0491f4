package org.valnoria.areabook.view.baptismformtraining.detail;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentBaptismFormTrainingDetailBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for BaptismFormTrainingDetailFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_BaptismFormTrainingDetailFragment extends BaseViewBindingFragment<FragmentBaptismFormTrainingDetailBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((BaptismFormTrainingDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaptismFormTrainingDetailFragment(UnsafeCasts.<BaptismFormTrainingDetailFragment>unsafeCast(this));
    }
  }
}
