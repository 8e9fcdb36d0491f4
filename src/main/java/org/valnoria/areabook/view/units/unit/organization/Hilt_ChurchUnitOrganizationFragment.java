/*
 * Fills ChurchUnitOrganizationFragment's injected fields the first time inject() runs, using the
 * injector that the fragment's own generated component provides.
 */
package org.valnoria.areabook.view.units.unit.organization;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentChurchUnitOrganizationBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_ChurchUnitOrganizationFragment extends BaseViewBindingFragment<FragmentChurchUnitOrganizationBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // With the flag set before injecting, neither a repeat call nor a retry after a thrown
    // exception injects again.
    if (!injected) {
      injected = true;
      ((ChurchUnitOrganizationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChurchUnitOrganizationFragment(UnsafeCasts.<ChurchUnitOrganizationFragment>unsafeCast(this));
    }
  }
}
