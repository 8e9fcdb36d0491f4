/*
 * Base class for ReferralListActivity that runs member injection once the activity's Context
 * becomes available: the constructor registers a listener, and the listener calls inject().
 */
package org.valnoria.areabook.feature.referrals.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_ReferralListActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_ReferralListActivity() {
    super();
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
      // The flag is set before the injector runs, so a second call, whether from the listener or
      // elsewhere, returns without injecting the activity twice.
      injected = true;
      ((ReferralListActivity_GeneratedInjector) this.generatedComponent()).injectReferralListActivity((ReferralListActivity) this);
    }
  }
}
