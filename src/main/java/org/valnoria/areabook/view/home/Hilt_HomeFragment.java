package org.valnoria.areabook.view.home;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentHomeBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for HomeFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((HomeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHomeFragment(UnsafeCasts.<HomeFragment>unsafeCast(this));
    }
  }
}
