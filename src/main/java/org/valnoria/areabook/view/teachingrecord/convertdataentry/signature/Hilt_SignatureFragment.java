/*
 * Performs injection for SignatureFragment once: the fragment's own generated component, cast to
 * SignatureFragment_GeneratedInjector, receives the fragment cast to SignatureFragment.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentSignatureBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_SignatureFragment extends BaseViewBindingFragment<FragmentSignatureBinding> {
  /**
   * Starts false for each instance and turns true on the first inject() call.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SignatureFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSignatureFragment(UnsafeCasts.<SignatureFragment>unsafeCast(this));
    }
  }
}
