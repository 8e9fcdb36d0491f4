/*
 * Registers a context-available listener in the constructor, so the activity's dependencies are
 * filled in the first time a context exists. inject() casts generatedComponent() to
 * ReferralInsightPersonListActivity_GeneratedInjector and passes this activity, cast to
 * ReferralInsightPersonListActivity.
 */
package org.valnoria.areabook.feature.insights.referrals;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

/**
 * Hilt base activity that injects {@link ReferralInsightPersonListActivity} once a context is available.
 */
public abstract class Hilt_ReferralInsightPersonListActivity extends BaseComposeDrawerActivity {
  /**
   * Set before the injector runs, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  public Hilt_ReferralInsightPersonListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ReferralInsightPersonListActivity_GeneratedInjector) this.generatedComponent()).injectReferralInsightPersonListActivity((ReferralInsightPersonListActivity) this);
    }
  }
}
