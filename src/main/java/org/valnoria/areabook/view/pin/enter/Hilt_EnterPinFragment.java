/*
 * Fills EnterPinFragment's injected fields through its component, on top of PinFragment.
 */
package org.valnoria.areabook.view.pin.enter;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.pin.PinFragment;

public abstract class Hilt_EnterPinFragment extends PinFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EnterPinFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEnterPinFragment(UnsafeCasts.<EnterPinFragment>unsafeCast(this));
    }
  }
}
