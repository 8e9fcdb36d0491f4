/*
 * Injects PhotoActivity's dependencies once per instance. The constructor registers a
 * context-available listener, and when a context arrives inject() casts generatedComponent() to
 * PhotoActivity_GeneratedInjector and hands it this activity.
 */
package org.valnoria.areabook.feature.teachingrecord.profile.photo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_PhotoActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_PhotoActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before injecting, so any later inject() call returns at once.
    injected = true;
    PhotoActivity_GeneratedInjector injector = ((PhotoActivity_GeneratedInjector) (generatedComponent()));
    PhotoActivity uncheckedPhotoActivity = ((PhotoActivity) (this));
    injector.injectPhotoActivity(uncheckedPhotoActivity);
  }
}
