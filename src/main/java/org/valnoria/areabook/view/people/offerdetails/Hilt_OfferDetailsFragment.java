/*
 * Fills OfferDetailsFragment's injected fields through the component it holds, with
 * FragmentOfferDetailsBinding as the binding type.
 */
package org.valnoria.areabook.view.people.offerdetails;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentOfferDetailsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_OfferDetailsFragment extends BaseViewBindingFragment<FragmentOfferDetailsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // Marked before injecting, so an injection that throws is not attempted again.
      injected = true;
      ((OfferDetailsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectOfferDetailsFragment(UnsafeCasts.<OfferDetailsFragment>unsafeCast(this));
    }
  }
}
