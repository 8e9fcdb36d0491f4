package org.valnoria.areabook.view.events.commitments;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.idnameselection.IdNameSelectionFragment;

/**
 * Base for EventCommitmentsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_EventCommitmentsFragment extends IdNameSelectionFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((EventCommitmentsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEventCommitmentsFragment(UnsafeCasts.<EventCommitmentsFragment>unsafeCast(this));
    }
  }
}
