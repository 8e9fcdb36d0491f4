/*
 * Adds a context-available listener in the constructor, so that InteractionActivity's dependencies
 * are injected the first time a context exists.
 */
package org.valnoria.areabook.feature.interactions.interaction;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

/**
 * Hilt base activity that injects {@link InteractionActivity} once a context is available.
 */
public abstract class Hilt_InteractionActivity extends BaseComposeDrawerActivity {
  /**
   * Makes inject() run the injector at most once, even if it is called again.
   */
  private boolean injected = false;

  public Hilt_InteractionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((InteractionActivity_GeneratedInjector) this.generatedComponent()).injectInteractionActivity((InteractionActivity) this);
    }
  }
}
