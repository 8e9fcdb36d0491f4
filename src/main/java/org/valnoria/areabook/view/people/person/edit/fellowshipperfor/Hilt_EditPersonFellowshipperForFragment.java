/*
 * Fills EditPersonFellowshipperForFragment's injected fields through its component; it uses the
 * same EditPersonListFragment<FragmentEditPersonListBinding> base as the fellowshippers fragment.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipperfor;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentEditPersonListBinding;
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListFragment;

public abstract class Hilt_EditPersonFellowshipperForFragment extends EditPersonListFragment<FragmentEditPersonListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before the injector runs, so a second inject() returns even if the first
      // threw.
      injected = true;
      ((EditPersonFellowshipperForFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditPersonFellowshipperForFragment(UnsafeCasts.<EditPersonFellowshipperForFragment>unsafeCast(this));
    }
  }
}
