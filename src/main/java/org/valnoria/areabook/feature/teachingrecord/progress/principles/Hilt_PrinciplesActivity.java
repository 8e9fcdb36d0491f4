/*
 * Injects this activity's dependencies once, when a context first becomes available. The
 * constructor registers a listener that calls inject(), and inject() sets a flag so that every
 * later call returns early.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_PrinciplesActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_PrinciplesActivity() {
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
    // The flag is set before the injector runs, so a repeated or re-entrant inject() call returns
    // without injecting again.
    injected = true;
    ((PrinciplesActivity_GeneratedInjector) this.generatedComponent()).injectPrinciplesActivity((PrinciplesActivity) this);
  }
}
