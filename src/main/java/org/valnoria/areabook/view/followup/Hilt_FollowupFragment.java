/*
 * Injects FollowupFragment's fields when inject() runs; the unchecked casts assume this object is
 * both a component holder and a FollowupFragment.
 */
package org.valnoria.areabook.view.followup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentUncontactedFollowupBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_FollowupFragment extends BaseViewBindingFragment<FragmentUncontactedFollowupBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Repeat calls skip the lookup entirely, so neither the component nor the injector is reached
    // again.
    if (!injected) {
      injected = true;
      ((FollowupFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFollowupFragment(UnsafeCasts.<FollowupFragment>unsafeCast(this));
    }
  }
}
