package org.valnoria.areabook.view.select;

import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPeopleSelectionBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for PeopleSelectionFragment that injects its fields, those of its bases included, when
 * it attaches.
 */
public abstract class Hilt_PeopleSelectionFragment extends BaseViewBindingFragment<FragmentPeopleSelectionBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag keeps injection to a single pass for each instance.
    if (!injected) {
      injected = true;
      ((PeopleSelectionFragment_GeneratedInjector) this.generatedComponent()).injectPeopleSelectionFragment(UnsafeCasts.<PeopleSelectionFragment>unsafeCast(this));
    }
  }
}
