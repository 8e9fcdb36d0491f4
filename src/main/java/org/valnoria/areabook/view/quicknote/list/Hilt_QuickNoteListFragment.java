package org.valnoria.areabook.view.quicknote.list;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentQuickNoteListBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for QuickNoteListFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_QuickNoteListFragment extends BaseViewBindingFragment<FragmentQuickNoteListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((QuickNoteListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuickNoteListFragment(UnsafeCasts.<QuickNoteListFragment>unsafeCast(this));
    }
  }
}
