/*
 * Injects dependencies into SyncActivity once its context exists. The constructor registers a
 * listener whose callback calls inject(). inject() casts generatedComponent() to
 * SyncActivity_GeneratedInjector and passes this activity in.
 */
package org.valnoria.areabook.feature.sync;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_SyncActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_SyncActivity() {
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
    // Setting the flag first means a second inject() call returns without injecting again.
    if (!injected) {
      injected = true;
      ((SyncActivity_GeneratedInjector) this.generatedComponent()).injectSyncActivity(((SyncActivity) this));
    }
  }
}
