/*
 * Fills EditPersonFellowshippersFragment's injected fields through its component; it shares
 * EditPersonListFragment<FragmentEditPersonListBinding> with EditPersonFellowshipperForFragment.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentEditPersonListBinding;
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListFragment;

public abstract class Hilt_EditPersonFellowshippersFragment extends EditPersonListFragment<FragmentEditPersonListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditPersonFellowshippersFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditPersonFellowshippersFragment(UnsafeCasts.<EditPersonFellowshippersFragment>unsafeCast(this));
    }
  }
}
