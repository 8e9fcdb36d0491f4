/*
 * Injects NurtureListActivity's members once. A listener registered in the constructor calls
 * inject() when a context is available, and inject() passes the activity to the component from
 * generatedComponent().
 */
package org.valnoria.areabook.feature.nurture.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_NurtureListActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_NurtureListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is added during construction so that it exists before the activity's context
    // becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any repeat call is skipped. The cast requires the
    // runtime object to be a NurtureListActivity.
    if (!injected) {
      injected = true;
      ((NurtureListActivity_GeneratedInjector) generatedComponent()).injectNurtureListActivity((NurtureListActivity) this);
    }
  }
}
