/*
 * Base of SendFragment that fills its injected fields by casting itself to a component holder and
 * having that component inject the subclass instance.
 */
package org.valnoria.areabook.view.send;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentSendBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_SendFragment extends EditFragment<FragmentSendBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Repeat calls return at once, so injection runs once per instance.
    if (!injected) {
      injected = true;
      ((SendFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSendFragment(UnsafeCasts.<SendFragment>unsafeCast(this));
    }
  }
}
