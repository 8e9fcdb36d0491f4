package org.valnoria.areabook.view.calendar.eventtype;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentEventTypeDialogBinding;
import org.valnoria.areabook.view.basedialog.BaseViewBindingDialogFragment;

/**
 * Base for EventTypeDialogFragment that injects its fields when its base dialog fragment asks for injection.
 */
public abstract class Hilt_EventTypeDialogFragment extends BaseViewBindingDialogFragment<FragmentEventTypeDialogBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((EventTypeDialogFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEventTypeDialogFragment(UnsafeCasts.<EventTypeDialogFragment>unsafeCast(this));
    }
  }
}
