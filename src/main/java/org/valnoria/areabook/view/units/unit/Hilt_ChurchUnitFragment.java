/*
 * Injects ChurchUnitFragment once: this fragment is cast to GeneratedComponentManagerHolder, and
 * its component, as ChurchUnitFragment_GeneratedInjector, injects the fragment.
 */
package org.valnoria.areabook.view.units.unit;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentChurchUnitBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_ChurchUnitFragment extends BaseViewBindingFragment<FragmentChurchUnitBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Any later inject() on this instance finds the flag true and returns.
    if (!injected) {
      injected = true;
      ((ChurchUnitFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChurchUnitFragment(UnsafeCasts.<ChurchUnitFragment>unsafeCast(this));
    }
  }
}
