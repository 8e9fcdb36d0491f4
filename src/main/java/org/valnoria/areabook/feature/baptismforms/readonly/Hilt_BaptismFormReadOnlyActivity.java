/*
 * Base class for BaptismFormReadOnlyActivity that injects its dependencies through the component's
 * injector once a context becomes available. The constructor registers the listener that triggers
 * inject.
 */
package org.valnoria.areabook.feature.baptismforms.readonly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_BaptismFormReadOnlyActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_BaptismFormReadOnlyActivity() {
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
    // The flag is set before injecting, so any later call to inject does nothing and fields are
    // injected only once.
    if (!injected) {
      injected = true;
      ((BaptismFormReadOnlyActivity_GeneratedInjector) this.generatedComponent()).injectBaptismFormReadOnlyActivity((BaptismFormReadOnlyActivity) this);
    }
  }
}
