/*
 * Lets inject() trigger Hilt field injection for PendingNoticesFragment by reading this instance
 * as a component holder and handing it to that component's injector.
 */
package org.valnoria.areabook.view.dataprivacy.notices.pending;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPendingNoticesBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_PendingNoticesFragment extends BaseViewBindingFragment<FragmentPendingNoticesBinding> {
  /**
   * Guard for this instance; it stays true after the first inject() call, even if the injector
   * call then throws.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PendingNoticesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPendingNoticesFragment(UnsafeCasts.<PendingNoticesFragment>unsafeCast(this));
    }
  }
}
