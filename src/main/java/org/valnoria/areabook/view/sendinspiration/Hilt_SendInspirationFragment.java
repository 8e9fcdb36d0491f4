/*
 * Base of SendInspirationFragment that fills its injected fields by casting itself to a component
 * holder and having that component inject the subclass instance.
 */
package org.valnoria.areabook.view.sendinspiration;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentSendInspirationBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_SendInspirationFragment extends BaseViewBindingFragment<FragmentSendInspirationBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Once the flag is set, later calls return at once, so the fields are set once per instance.
    if (!injected) {
      injected = true;
      ((SendInspirationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSendInspirationFragment(UnsafeCasts.<SendInspirationFragment>unsafeCast(this));
    }
  }
}
