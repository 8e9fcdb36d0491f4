/*
 * Provides one-time injection for the EditFragment subclass BaptismDatesFragment, using the
 * injector reached through this fragment's generated component.
 */
package org.valnoria.areabook.view.teachingrecord.progress.baptismdates;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentBaptismDatesBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_BaptismDatesFragment extends EditFragment<FragmentBaptismDatesBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Any inject() after the first on the same instance finds the flag true and does nothing.
    if (!injected) {
      injected = true;
      ((BaptismDatesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBaptismDatesFragment(UnsafeCasts.<BaptismDatesFragment>unsafeCast(this));
    }
  }
}
