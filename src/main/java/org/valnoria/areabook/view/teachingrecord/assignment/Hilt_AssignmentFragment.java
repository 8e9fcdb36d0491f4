/*
 * Injects AssignmentFragment's fields on the first inject() call, using the generated component of
 * this same fragment as the source of its injector.
 */
package org.valnoria.areabook.view.teachingrecord.assignment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentAssignmentBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_AssignmentFragment extends BaseViewBindingFragment<FragmentAssignmentBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Repeat calls skip the injector, so this method never replaces fields it has already set.
    if (!injected) {
      injected = true;
      ((AssignmentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAssignmentFragment(UnsafeCasts.<AssignmentFragment>unsafeCast(this));
    }
  }
}
