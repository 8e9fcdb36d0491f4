/*
 * Injects UnitRequestListFragment once per instance, taking the injector from this fragment's
 * generated component cast to UnitRequestListFragment_GeneratedInjector.
 */
package org.valnoria.areabook.view.unitrequests;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentRequestUnitListBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_UnitRequestListFragment extends BaseViewBindingFragment<FragmentRequestUnitListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Later calls on the same instance skip the injector, so fields set here are not overwritten.
    if (!injected) {
      injected = true;
      ((UnitRequestListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUnitRequestListFragment(UnsafeCasts.<UnitRequestListFragment>unsafeCast(this));
    }
  }
}
