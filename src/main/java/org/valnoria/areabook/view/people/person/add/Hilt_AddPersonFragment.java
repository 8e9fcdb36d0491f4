/*
 * Fills AddPersonFragment's injected fields through its component, on top of
 * EditFragment<FragmentAddPersonBinding>.
 */
package org.valnoria.areabook.view.people.person.add;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentAddPersonBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_AddPersonFragment extends EditFragment<FragmentAddPersonBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injection, so a thrown failure is not retried on the next call.
      injected = true;
      ((AddPersonFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddPersonFragment(UnsafeCasts.<AddPersonFragment>unsafeCast(this));
    }
  }
}
