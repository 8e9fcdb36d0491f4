package org.valnoria.areabook.view.quicknote.list.quicktype;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentQuickTypeDialogBinding;
import org.valnoria.areabook.view.basedialog.BaseViewBindingDialogFragment;

/**
 * Base for QuickTypeDialogFragment that injects its fields when its base dialog fragment asks for injection.
 */
public abstract class Hilt_QuickTypeDialogFragment extends BaseViewBindingDialogFragment<FragmentQuickTypeDialogBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((QuickTypeDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectQuickTypeDialogFragment(UnsafeCasts.<QuickTypeDialogFragment>unsafeCast(this));
    }
  }
}
