/*
 * Base class for MapActivity that injects its fields once, as soon as the activity's context
 * becomes available, through a listener registered in the constructor.
 */
package org.valnoria.areabook.feature.map;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_MapActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_MapActivity() {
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
    if (!injected) {
      // The flag is set before injecting, so repeated calls do nothing. The cast throws
      // ClassCastException for any subclass that is not a MapActivity.
      injected = true;
      ((MapActivity_GeneratedInjector) generatedComponent()).injectMapActivity((MapActivity) this);
    }
  }
}
