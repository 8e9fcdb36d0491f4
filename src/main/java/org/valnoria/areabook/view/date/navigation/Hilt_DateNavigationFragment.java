package org.valnoria.areabook.view.date.navigation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentDateNavigationBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for DateNavigationFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_DateNavigationFragment extends BaseViewBindingFragment<FragmentDateNavigationBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((DateNavigationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDateNavigationFragment(UnsafeCasts.<DateNavigationFragment>unsafeCast(this));
    }
  }
}
