package org.valnoria.areabook.view.quicknote.creation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentQuickNoteBinding;
import org.valnoria.areabook.view.edit.EditFragment;

/**
 * Base for QuickNoteFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_QuickNoteFragment extends EditFragment<FragmentQuickNoteBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((QuickNoteFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuickNoteFragment(UnsafeCasts.<QuickNoteFragment>unsafeCast(this));
    }
  }
}
