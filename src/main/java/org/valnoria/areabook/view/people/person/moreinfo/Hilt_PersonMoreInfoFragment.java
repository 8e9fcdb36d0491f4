/*
 * Fills PersonMoreInfoFragment's injected fields through its component; its base is
 * BasePersonFragment<FragmentPersonMoreInfoBinding>.
 */
package org.valnoria.areabook.view.people.person.moreinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPersonMoreInfoBinding;
import org.valnoria.areabook.view.people.person.BasePersonFragment;

public abstract class Hilt_PersonMoreInfoFragment extends BasePersonFragment<FragmentPersonMoreInfoBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PersonMoreInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPersonMoreInfoFragment(UnsafeCasts.<PersonMoreInfoFragment>unsafeCast(this));
    }
  }
}
