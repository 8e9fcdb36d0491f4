/*
 * Fills PinLockoutFragment's injected fields through its component; unlike the other PIN screens,
 * its base is BaseViewBindingFragment<FragmentPinLockoutBinding>.
 */
package org.valnoria.areabook.view.pin.lockout;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPinLockoutBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_PinLockoutFragment extends BaseViewBindingFragment<FragmentPinLockoutBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before injection, so later calls return at once.
      injected = true;
      ((PinLockoutFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPinLockoutFragment(UnsafeCasts.<PinLockoutFragment>unsafeCast(this));
    }
  }
}
