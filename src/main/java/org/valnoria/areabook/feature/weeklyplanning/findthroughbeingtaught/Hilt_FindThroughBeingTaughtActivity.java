/*
 * Adds dependency injection to FindThroughBeingTaughtActivity. The constructor registers a
 * context-available listener; when the context arrives, the listener calls inject, which casts
 * generatedComponent() to the injector interface and injects this activity.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_FindThroughBeingTaughtActivity extends BaseComposeDrawerActivity {
  /**
   * Makes inject run once: the flag is set before injecting, so later calls from the listener or
   * elsewhere do nothing.
   */
  private boolean injected = false;

  public Hilt_FindThroughBeingTaughtActivity() {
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
      ((FindThroughBeingTaughtActivity_GeneratedInjector) generatedComponent()).injectFindThroughBeingTaughtActivity((FindThroughBeingTaughtActivity) this);
    }
  }
}
