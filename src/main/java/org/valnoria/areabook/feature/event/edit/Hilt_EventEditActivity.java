/*
 * Base for EventEditActivity whose constructor registers a context-available listener that calls
 * inject; inject casts generatedComponent() to EventEditActivity_GeneratedInjector and injects
 * this activity.
 */
package org.valnoria.areabook.feature.event.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeActivity;

public abstract class Hilt_EventEditActivity extends BaseComposeActivity {
  private boolean injected = false;

  public Hilt_EventEditActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_EventEditActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // Every call after the first does nothing, so injection runs at most once per instance even if
    // inject is also called from elsewhere.
    if (!injected) {
      injected = true;
      ((EventEditActivity_GeneratedInjector) generatedComponent()).injectEventEditActivity((EventEditActivity) this);
    }
  }
}
