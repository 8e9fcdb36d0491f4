package org.valnoria.areabook.view.uncontacted.referrals;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentUncontactedReferralsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for UncontactedReferralsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_UncontactedReferralsFragment extends BaseViewBindingFragment<FragmentUncontactedReferralsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((UncontactedReferralsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUncontactedReferralsFragment(UnsafeCasts.<UncontactedReferralsFragment>unsafeCast(this));
    }
  }
}
