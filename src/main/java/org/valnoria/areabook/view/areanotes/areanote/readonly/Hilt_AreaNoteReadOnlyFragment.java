package org.valnoria.areabook.view.areanotes.areanote.readonly;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentAreaNoteReadOnlyBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for AreaNoteReadOnlyFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_AreaNoteReadOnlyFragment extends BaseViewBindingFragment<FragmentAreaNoteReadOnlyBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((AreaNoteReadOnlyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAreaNoteReadOnlyFragment(UnsafeCasts.<AreaNoteReadOnlyFragment>unsafeCast(this));
    }
  }
}
