/*
 * Base activity that injects a CustomRepeatActivity's members once a context becomes available.
 * The constructor registers a listener that calls inject. In turn, inject obtains the component,
 * casts it to the injector interface and passes this activity to it.
 */
package org.valnoria.areabook.feature.event.repeat;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeActivity;

public abstract class Hilt_CustomRepeatActivity extends BaseComposeActivity {
  /**
   * Creates a new Hilt_CustomRepeatActivity instance.
   */
  public Hilt_CustomRepeatActivity() {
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
    // The flag turns any later call into a no-op, so injection runs at most once per instance. The
    // cast to CustomRepeatActivity requires this object to be that subclass.
    if (!injected) {
      injected = true;
      ((CustomRepeatActivity_GeneratedInjector) generatedComponent()).injectCustomRepeatActivity((CustomRepeatActivity) this);
    }
  }
}
