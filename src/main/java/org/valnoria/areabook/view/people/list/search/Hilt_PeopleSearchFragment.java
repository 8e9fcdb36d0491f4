/*
 * Fills PeopleSearchFragment's injected fields by casting itself to a component holder and passing
 * itself to the component's injector.
 */
package org.valnoria.areabook.view.people.list.search;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPeopleSearchBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_PeopleSearchFragment extends BaseViewBindingFragment<FragmentPeopleSearchBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so repeat calls return at once even after a failed
      // injection.
      injected = true;
      ((PeopleSearchFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPeopleSearchFragment(UnsafeCasts.<PeopleSearchFragment>unsafeCast(this));
    }
  }
}
