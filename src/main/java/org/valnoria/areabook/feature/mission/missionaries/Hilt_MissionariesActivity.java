/*
 * Base activity that injects a MissionariesActivity's dependencies when its context first becomes
 * available: the constructor registers a listener, and that listener calls inject, which hands
 * this activity to the component obtained from generatedComponent.
 */
package org.valnoria.areabook.feature.mission.missionaries;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_MissionariesActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_MissionariesActivity() {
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
    // The flag turns repeat calls into no-ops, so injection runs once per instance; the cast below
    // needs the runtime object to be a MissionariesActivity.
    if (injected) {
      return;
    }
    injected = true;
    ((MissionariesActivity_GeneratedInjector) generatedComponent()).injectMissionariesActivity((MissionariesActivity) this);
  }
}
