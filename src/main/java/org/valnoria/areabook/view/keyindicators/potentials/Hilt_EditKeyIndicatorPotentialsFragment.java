package org.valnoria.areabook.view.keyindicators.potentials;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentEditPersonListBinding;
import org.valnoria.areabook.view.people.person.edit.personlist.EditPersonListFragment;

/**
 * Base for EditKeyIndicatorPotentialsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_EditKeyIndicatorPotentialsFragment extends EditPersonListFragment<FragmentEditPersonListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((EditKeyIndicatorPotentialsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditKeyIndicatorPotentialsFragment(UnsafeCasts.<EditKeyIndicatorPotentialsFragment>unsafeCast(this));
    }
  }
}
