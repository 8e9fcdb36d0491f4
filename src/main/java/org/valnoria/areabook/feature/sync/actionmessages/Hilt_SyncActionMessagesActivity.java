/*
 * Performs one-time dependency injection for the sync action messages activity. The constructor
 * registers a listener that calls inject() once a Context is available. inject() then casts
 * generatedComponent() to the injector interface and passes this instance to it.
 */
package org.valnoria.areabook.feature.sync.actionmessages;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_SyncActionMessagesActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_SyncActionMessagesActivity() {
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
    // This guard makes injection run at most once, even if inject() is called again after the
    // listener has fired.
    if (injected) {
      return;
    }
    // The flag is set before the injector call, so if that call fails, a later inject() will not
    // retry it.
    injected = true;
    ((SyncActionMessagesActivity_GeneratedInjector) generatedComponent()).injectSyncActionMessagesActivity((SyncActionMessagesActivity) this);
  }
}
