package org.valnoria.areabook.view.areanotes.areanote;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentAreaNoteBinding;
import org.valnoria.areabook.view.edit.EditFragment;

/**
 * Base for AreaNoteFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_AreaNoteFragment extends EditFragment<FragmentAreaNoteBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((AreaNoteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAreaNoteFragment(UnsafeCasts.<AreaNoteFragment>unsafeCast(this));
    }
  }
}
