package org.valnoria.areabook.view.filter;

import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentFilterBinding;
import org.valnoria.areabook.view.edit.EditFragment;

/**
 * Base for FilterFragment that injects its fields, those of its bases included, when
 * it attaches.
 */
public abstract class Hilt_FilterFragment extends EditFragment<FragmentFilterBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag keeps injection to a single pass for each instance.
    if (!injected) {
      injected = true;
      ((FilterFragment_GeneratedInjector) this.generatedComponent()).injectFilterFragment(UnsafeCasts.<FilterFragment>unsafeCast(this));
    }
  }
}
