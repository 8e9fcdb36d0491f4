package org.valnoria.areabook.view.offertraining;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentOfferTrainingBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for OfferTrainingFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_OfferTrainingFragment extends BaseViewBindingFragment<FragmentOfferTrainingBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((OfferTrainingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOfferTrainingFragment(UnsafeCasts.<OfferTrainingFragment>unsafeCast(this));
    }
  }
}
