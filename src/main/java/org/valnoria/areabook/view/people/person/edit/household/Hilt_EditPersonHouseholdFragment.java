/*
 * Fills EditPersonHouseholdFragment's injected fields through its component; its list base uses
 * FragmentEditPersonHouseholdListBinding instead of the shared list binding.
 */
package org.valnoria.areabook.view.people.person.edit.household;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentEditPersonHouseholdListBinding;
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListFragment;

public abstract class Hilt_EditPersonHouseholdFragment extends EditPersonListFragment<FragmentEditPersonHouseholdListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EditPersonHouseholdFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditPersonHouseholdFragment(UnsafeCasts.<EditPersonHouseholdFragment>unsafeCast(this));
    }
  }
}
