/*
 * Fills EditPersonContactInfoFragment's injected fields through its component, on top of
 * EditPersonFragment, which takes no binding type here.
 */
package org.valnoria.areabook.view.people.person.edit.contactinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.people.person.edit.EditPersonFragment;

public abstract class Hilt_EditPersonContactInfoFragment extends EditPersonFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a failed injection is not repeated.
      injected = true;
      ((EditPersonContactInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditPersonContactInfoFragment(UnsafeCasts.<EditPersonContactInfoFragment>unsafeCast(this));
    }
  }
}
