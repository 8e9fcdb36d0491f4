/*
 * Performs a single Hilt injection pass for GroupReadOnlyFragment, reached through the inject()
 * hook that it overrides in its view binding base fragment.
 */
package org.valnoria.areabook.view.group.readonly;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentGroupReadOnlyBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_GroupReadOnlyFragment extends BaseViewBindingFragment<FragmentGroupReadOnlyBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag is set before the injector call, so injection happens at most once per instance,
    // even if that call fails.
    if (!injected) {
      injected = true;
      ((GroupReadOnlyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGroupReadOnlyFragment(UnsafeCasts.<GroupReadOnlyFragment>unsafeCast(this));
    }
  }
}
