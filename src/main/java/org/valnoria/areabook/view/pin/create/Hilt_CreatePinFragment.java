/*
 * Fills CreatePinFragment's injected fields through its component, on top of PinFragment.
 */
package org.valnoria.areabook.view.pin.create;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.pin.PinFragment;

public abstract class Hilt_CreatePinFragment extends PinFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a thrown failure is not retried.
      injected = true;
      ((CreatePinFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCreatePinFragment(UnsafeCasts.<CreatePinFragment>unsafeCast(this));
    }
  }
}
