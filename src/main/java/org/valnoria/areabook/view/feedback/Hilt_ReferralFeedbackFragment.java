/*
 * Connects ReferralFeedbackFragment to Hilt under its edit base fragment: inject() fetches this
 * instance's component and asks it to fill the fragment's fields.
 */
package org.valnoria.areabook.view.feedback;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentReferralFeedbackBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_ReferralFeedbackFragment extends EditFragment<FragmentReferralFeedbackBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // A second call finds the flag already true and returns, so the injector runs at most once for
    // this object.
    if (!injected) {
      injected = true;
      ((ReferralFeedbackFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReferralFeedbackFragment(UnsafeCasts.<ReferralFeedbackFragment>unsafeCast(this));
    }
  }
}
