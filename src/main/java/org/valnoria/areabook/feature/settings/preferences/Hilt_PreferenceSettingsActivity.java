/*
 * Injects dependencies into the preferences settings activity once its context is available. The
 * constructor registers a listener that calls inject, which casts the component from
 * generatedComponent() to the injector interface and runs at most once per instance.
 */
package org.valnoria.areabook.feature.settings.preferences;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_PreferenceSettingsActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

    public Hilt_PreferenceSettingsActivity() {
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
    public 
  void inject() {
    // The flag makes later calls do nothing. The cast below fails unless this object is a
    // PreferenceSettingsActivity.
    if (!injected) {
            injected = true;
            ((PreferenceSettingsActivity_GeneratedInjector) generatedComponent())
          .injectPreferenceSettingsActivity((PreferenceSettingsActivity) this);
    }
  }
}
