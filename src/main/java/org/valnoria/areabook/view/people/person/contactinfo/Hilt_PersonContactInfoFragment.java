/*
 * Fills PersonContactInfoFragment's injected fields through its component; the base is
 * BasePersonFragment<FragmentPersonContactInfoBinding>, which holds the person's id.
 */
package org.valnoria.areabook.view.people.person.contactinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPersonContactInfoBinding;
import org.valnoria.areabook.view.people.person.BasePersonFragment;

public abstract class Hilt_PersonContactInfoFragment extends BasePersonFragment<FragmentPersonContactInfoBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PersonContactInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPersonContactInfoFragment(UnsafeCasts.<PersonContactInfoFragment>unsafeCast(this));
    }
  }
}
