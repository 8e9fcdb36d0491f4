package org.valnoria.areabook.view.areanotes;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentAreaNotesBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for AreaNotesFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_AreaNotesFragment extends BaseViewBindingFragment<FragmentAreaNotesBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((AreaNotesFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAreaNotesFragment(UnsafeCasts.<AreaNotesFragment>unsafeCast(this));
    }
  }
}
