/*
 * Injects MessageListActivity's dependencies once the activity first has a context. The
 * constructor registers a listener that calls inject, which casts generatedComponent's result to
 * the injector interface.
 */
package org.valnoria.areabook.feature.messages.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_MessageListActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_MessageListActivity() {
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
    // The flag turns repeat calls, such as a later context event, into no-ops.
    if (!injected) {
      injected = true;
      ((MessageListActivity_GeneratedInjector) this.generatedComponent()).injectMessageListActivity((MessageListActivity) this);
    }
  }
}
