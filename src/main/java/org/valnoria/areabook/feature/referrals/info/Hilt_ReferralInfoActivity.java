/*
 * Injects dependencies into a ReferralInfoActivity once its Context becomes available. The
 * constructor registers a listener that calls inject(). The injected flag is set before injection
 * runs, so any later call does nothing, even if the first injection threw. The cast of this
 * requires the object to be a ReferralInfoActivity.
 */
package org.valnoria.areabook.feature.referrals.info;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeNavigationScreenDrawerActivity;

public abstract class Hilt_ReferralInfoActivity extends BaseComposeNavigationScreenDrawerActivity {
  private boolean injected = false;

  public Hilt_ReferralInfoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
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
      ((ReferralInfoActivity_GeneratedInjector) generatedComponent()).injectReferralInfoActivity((ReferralInfoActivity) this);
    }
  }
}
