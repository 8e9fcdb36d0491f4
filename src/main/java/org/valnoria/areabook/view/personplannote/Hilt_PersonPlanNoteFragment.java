/*
 * Fills PersonPlanNoteFragment's injected fields through its component, on top of
 * EditFragment<FragmentPersonPlanNoteBinding>.
 */
package org.valnoria.areabook.view.personplannote;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPersonPlanNoteBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_PersonPlanNoteFragment extends EditFragment<FragmentPersonPlanNoteBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before injecting, so a failed injection is not retried.
      injected = true;
      ((PersonPlanNoteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPersonPlanNoteFragment(UnsafeCasts.<PersonPlanNoteFragment>unsafeCast(this));
    }
  }
}
