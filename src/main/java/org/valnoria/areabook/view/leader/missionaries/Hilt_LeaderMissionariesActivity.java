/*
 * Base activity that injects LeaderMissionariesActivity before the parent's onCreate runs, so
 * injected fields are ready during super.onCreate. The injected flag makes inject run only once,
 * even if it is called again.
 */
package org.valnoria.areabook.view.leader.missionaries;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.leader.LeaderChildDrawerActivity;

public abstract class Hilt_LeaderMissionariesActivity<VB extends ViewBinding> extends LeaderChildDrawerActivity<VB> {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The cast assumes the activity implements GeneratedComponentManagerHolder; if it does not,
    // the cast throws ClassCastException.
    if (!injected) {
      injected = true;
      ((LeaderMissionariesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLeaderMissionariesActivity(UnsafeCasts.<LeaderMissionariesActivity>unsafeCast(this));
    }
  }
}
