/*
 * Fills GroupFragment's fields from this instance's Hilt component the first time inject() runs;
 * the concrete class must be GroupFragment for the cast to hold.
 */
package org.valnoria.areabook.view.group;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentGroupBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_GroupFragment extends EditFragment<FragmentGroupBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // A second inject() call finds the flag already true and returns without doing anything.
    if (!injected) {
      injected = true;
      ((GroupFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectGroupFragment(UnsafeCasts.<GroupFragment>unsafeCast(this));
    }
  }
}
