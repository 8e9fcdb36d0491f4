/*
 * Injects AutoUpdateFragment's fields through the component this fragment holds, cast to
 * AutoUpdateFragment_GeneratedInjector, at most once per instance.
 */
package org.valnoria.areabook.view.sync.autoupdate;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentAutoUpdateBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_AutoUpdateFragment extends BaseViewBindingFragment<FragmentAutoUpdateBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so an injector that throws is not retried later.
      injected = true;
      ((AutoUpdateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAutoUpdateFragment(UnsafeCasts.<AutoUpdateFragment>unsafeCast(this));
    }
  }
}
