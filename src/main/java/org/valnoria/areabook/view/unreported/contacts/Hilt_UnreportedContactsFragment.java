package org.valnoria.areabook.view.unreported.contacts;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentUnreportedContactsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for UnreportedContactsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_UnreportedContactsFragment extends BaseViewBindingFragment<FragmentUnreportedContactsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((UnreportedContactsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUnreportedContactsFragment(UnsafeCasts.<UnreportedContactsFragment>unsafeCast(this));
    }
  }
}
