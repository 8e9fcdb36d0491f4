/*
 * Base activity that injects a MissionSearchActivity's dependencies once its context is available:
 * the constructor registers a listener, and the listener calls inject, which passes this activity
 * to the component returned by generatedComponent.
 */
package org.valnoria.areabook.feature.mission.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_MissionSearchActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_MissionSearchActivity() {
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
    // Later calls return early, so injection happens only once per instance; the cast below works
    // only if this object is a MissionSearchActivity.
    if (injected) {
      return;
    }
    injected = true;
    ((MissionSearchActivity_GeneratedInjector) generatedComponent()).injectMissionSearchActivity((MissionSearchActivity) this);
  }
}
