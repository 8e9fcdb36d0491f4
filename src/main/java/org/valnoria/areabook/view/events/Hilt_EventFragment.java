package org.valnoria.areabook.view.events;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentEventBinding;
import org.valnoria.areabook.view.edit.EditFragment;

/**
 * Base for EventFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_EventFragment extends EditFragment<FragmentEventBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((EventFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEventFragment(UnsafeCasts.<EventFragment>unsafeCast(this));
    }
  }
}
