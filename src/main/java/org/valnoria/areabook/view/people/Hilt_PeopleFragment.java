/*
 * Fills PeopleFragment's injected fields through the fragment's own component, reached by casting
 * itself to a component holder.
 */
package org.valnoria.areabook.view.people;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPeopleBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_PeopleFragment extends BaseViewBindingFragment<FragmentPeopleBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so an injection that throws stays marked as done.
      injected = true;
      ((PeopleFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPeopleFragment(UnsafeCasts.<PeopleFragment>unsafeCast(this));
    }
  }
}
