package org.valnoria.areabook.view.events.readonly;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentEventReadOnlyBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for EventReadOnlyFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_EventReadOnlyFragment extends BaseViewBindingFragment<FragmentEventReadOnlyBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((EventReadOnlyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEventReadOnlyFragment(UnsafeCasts.<EventReadOnlyFragment>unsafeCast(this));
    }
  }
}
