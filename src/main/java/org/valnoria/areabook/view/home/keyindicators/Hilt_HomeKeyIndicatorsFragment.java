package org.valnoria.areabook.view.home.keyindicators;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentHomeKeyIndicatorsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for HomeKeyIndicatorsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_HomeKeyIndicatorsFragment extends BaseViewBindingFragment<FragmentHomeKeyIndicatorsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((HomeKeyIndicatorsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeKeyIndicatorsFragment(UnsafeCasts.<HomeKeyIndicatorsFragment>unsafeCast(this));
    }
  }
}
