/*
 * Fills DropPersonFragment's injected fields through its component and sits on
 * EditFragment<FragmentDropPersonBinding>.
 */
package org.valnoria.areabook.view.people.drop;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentDropPersonBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_DropPersonFragment extends EditFragment<FragmentDropPersonBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before injecting, so an injection that throws is not retried.
      injected = true;
      ((DropPersonFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDropPersonFragment(UnsafeCasts.<DropPersonFragment>unsafeCast(this));
    }
  }
}
