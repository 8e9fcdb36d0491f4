/*
 * Base for OfferDetailsActivity that hands the activity to its component's
 * injectOfferDetailsActivity once, as soon as the activity's context becomes available.
 */
package org.valnoria.areabook.feature.referrals.offerdetails;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_OfferDetailsActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_OfferDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so every instance gets the listener without subclasses
    // calling anything.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The injected flag makes repeated inject() calls, from the listener or elsewhere, inject only
    // the first time.
    if (!injected) {
      injected = true;
      ((OfferDetailsActivity_GeneratedInjector) generatedComponent()).injectOfferDetailsActivity((OfferDetailsActivity) this);
    }
  }
}
