/*
 * Base for CommitmentFilterActivity that injects its dependencies once a context becomes
 * available. The constructor registers a listener, and that listener calls inject.
 */
package org.valnoria.areabook.feature.commitment.filter;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_CommitmentFilterActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_CommitmentFilterActivity() {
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
    // The flag is set before injecting, so repeated calls, whether from the listener or from
    // elsewhere, inject at most once.
    if (!injected) {
      injected = true;
      ((CommitmentFilterActivity_GeneratedInjector) generatedComponent()).injectCommitmentFilterActivity((CommitmentFilterActivity) this);
    }
  }
}
