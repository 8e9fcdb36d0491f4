/*
 * Supplies PrivacyNoticeFragment's dependencies when inject() is called: this instance is read as
 * a component holder, and its component is cast to the fragment's injector.
 */
package org.valnoria.areabook.view.dataprivacy.privacynotice;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentPrivacyNoticeBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_PrivacyNoticeFragment extends BaseViewBindingFragment<FragmentPrivacyNoticeBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Only the first call injects; repeat calls return at once and leave the fields from the first
    // pass as they are.
    if (!injected) {
      injected = true;
      ((PrivacyNoticeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPrivacyNoticeFragment(UnsafeCasts.<PrivacyNoticeFragment>unsafeCast(this));
    }
  }
}
