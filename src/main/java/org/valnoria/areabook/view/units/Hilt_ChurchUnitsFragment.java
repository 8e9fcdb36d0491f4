/*
 * Sets up ChurchUnitsFragment's injected fields from the generated injector its own component
 * supplies, the first time inject() runs.
 */
package org.valnoria.areabook.view.units;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentChurchUnitsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_ChurchUnitsFragment extends BaseViewBindingFragment<FragmentChurchUnitsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag is per instance and set before the injector call.
    if (!injected) {
      injected = true;
      ((ChurchUnitsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectChurchUnitsFragment(UnsafeCasts.<ChurchUnitsFragment>unsafeCast(this));
    }
  }
}
