/*
 * Fills CustomPrincipleFragment's injected fields through its component, on top of
 * EditFragment<FragmentCustomPrincipleBinding>.
 */
package org.valnoria.areabook.view.principles.custom;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentCustomPrincipleBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_CustomPrincipleFragment extends EditFragment<FragmentCustomPrincipleBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomPrincipleFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCustomPrincipleFragment(UnsafeCasts.<CustomPrincipleFragment>unsafeCast(this));
    }
  }
}
