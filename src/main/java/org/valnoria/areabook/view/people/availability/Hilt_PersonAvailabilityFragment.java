/*
 * Fills PersonAvailabilityFragment's injected fields through its component; unlike the plain
 * view-binding bases, this sits on EditFragment<FragmentPersonAvailabilityBinding>.
 */
package org.valnoria.areabook.view.people.availability;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPersonAvailabilityBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_PersonAvailabilityFragment extends EditFragment<FragmentPersonAvailabilityBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before injection, so a failure is not retried on the next inject() call.
      injected = true;
      ((PersonAvailabilityFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPersonAvailabilityFragment(UnsafeCasts.<PersonAvailabilityFragment>unsafeCast(this));
    }
  }
}
