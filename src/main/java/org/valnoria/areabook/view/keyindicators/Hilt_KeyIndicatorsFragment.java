package org.valnoria.areabook.view.keyindicators;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentKeyIndicatorsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for KeyIndicatorsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_KeyIndicatorsFragment extends BaseViewBindingFragment<FragmentKeyIndicatorsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((KeyIndicatorsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectKeyIndicatorsFragment(UnsafeCasts.<KeyIndicatorsFragment>unsafeCast(this));
    }
  }
}
