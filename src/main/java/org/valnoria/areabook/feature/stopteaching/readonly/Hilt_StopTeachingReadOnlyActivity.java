/*
 * Injects dependencies into StopTeachingReadOnlyActivity once its context exists. The constructor
 * registers a context-available listener whose callback calls inject(). inject() casts
 * generatedComponent() to the injector interface and hands it this activity.
 */
package org.valnoria.areabook.feature.stopteaching.readonly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_StopTeachingReadOnlyActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_StopTeachingReadOnlyActivity() {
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
    // The flag is set before the injector runs, so any later inject() call does nothing.
    if (!injected) {
      injected = true;
      ((StopTeachingReadOnlyActivity_GeneratedInjector) this.generatedComponent()).injectStopTeachingReadOnlyActivity(((StopTeachingReadOnlyActivity) this));
    }
  }
}
