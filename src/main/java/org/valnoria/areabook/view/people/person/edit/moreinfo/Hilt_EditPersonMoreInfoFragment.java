/*
 * Fills EditPersonMoreInfoFragment's injected fields through its component, on top of
 * EditPersonFragment.
 */
package org.valnoria.areabook.view.people.person.edit.moreinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.people.person.edit.EditPersonFragment;

public abstract class Hilt_EditPersonMoreInfoFragment extends EditPersonFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set ahead of injection, so an injection that throws is not retried.
      injected = true;
      ((EditPersonMoreInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditPersonMoreInfoFragment(UnsafeCasts.<EditPersonMoreInfoFragment>unsafeCast(this));
    }
  }
}
