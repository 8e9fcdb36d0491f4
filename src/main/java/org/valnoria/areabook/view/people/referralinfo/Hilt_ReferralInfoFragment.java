/*
 * Fills ReferralInfoFragment's injected fields through the component it holds, with
 * FragmentReferralInfoBinding as the binding type.
 */
package org.valnoria.areabook.view.people.referralinfo;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentReferralInfoBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_ReferralInfoFragment extends BaseViewBindingFragment<FragmentReferralInfoBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so later calls return at once, even after a failure.
      injected = true;
      ((ReferralInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReferralInfoFragment(UnsafeCasts.<ReferralInfoFragment>unsafeCast(this));
    }
  }
}
