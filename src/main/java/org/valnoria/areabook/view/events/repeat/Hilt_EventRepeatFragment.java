package org.valnoria.areabook.view.events.repeat;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentEventRepeatBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for EventRepeatFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_EventRepeatFragment extends BaseViewBindingFragment<FragmentEventRepeatBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((EventRepeatFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEventRepeatFragment(UnsafeCasts.<EventRepeatFragment>unsafeCast(this));
    }
  }
}
