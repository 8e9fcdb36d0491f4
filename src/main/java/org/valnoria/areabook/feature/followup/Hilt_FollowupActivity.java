/*
 * Base activity that injects a FollowupActivity's members once a context is available. The
 * constructor registers a listener whose callback runs inject. That method fetches the injector
 * from generatedComponent and passes it this activity.
 */
package org.valnoria.areabook.feature.followup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_FollowupActivity extends BaseComposeDrawerActivity {
  /**
   * Creates a new Hilt_FollowupActivity instance.
   */
  public Hilt_FollowupActivity() {
    _initHiltInternal();
  }

  private boolean injected = false;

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
    // The flag ensures injection happens at most once per instance, however often inject is
    // called. The cast requires this object to be a FollowupActivity.
    if (!injected) {
      injected = true;
      ((FollowupActivity_GeneratedInjector) generatedComponent()).injectFollowupActivity((FollowupActivity) this);
    }
  }
}
