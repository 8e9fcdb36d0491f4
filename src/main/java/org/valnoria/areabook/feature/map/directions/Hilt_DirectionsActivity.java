/*
 * Base for DirectionsActivity that runs member injection at most once, when a Context first
 * becomes available to the activity.
 */
package org.valnoria.areabook.feature.map.directions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_DirectionsActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_DirectionsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered during construction, so injection is tied to the activity's own
    // context-available callback rather than to any explicit call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // Repeat calls return early, so a second trigger does nothing.
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a re-entrant call also returns early; the casts need
    // this object to be a DirectionsActivity and the component to implement the injector
    // interface.
    injected = true;
    ((DirectionsActivity_GeneratedInjector) this.generatedComponent()).injectDirectionsActivity((DirectionsActivity) this);
  }
}
