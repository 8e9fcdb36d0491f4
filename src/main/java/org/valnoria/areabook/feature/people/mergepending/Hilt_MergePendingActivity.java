/*
 * Adds field injection to the merge pending activity. The constructor registers a listener that
 * calls inject once a context is available, and inject passes this activity to the component's
 * injector method. The injected flag turns every call after the first into a no-op.
 */
package org.valnoria.areabook.feature.people.mergepending;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_MergePendingActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_MergePendingActivity() {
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
    // Stops a second injection if inject is called directly as well as through the listener.
    if (injected) {
      return;
    }
    injected = true;
    ((MergePendingActivity_GeneratedInjector) generatedComponent()).injectMergePendingActivity((MergePendingActivity) this);
  }
}
