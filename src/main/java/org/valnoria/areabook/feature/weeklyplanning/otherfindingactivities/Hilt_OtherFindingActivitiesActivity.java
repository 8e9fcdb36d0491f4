package org.valnoria.areabook.feature.weeklyplanning.otherfindingactivities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

/**
 * Base for OtherFindingActivitiesActivity. inject() casts this to that subclass, so only
 * OtherFindingActivitiesActivity may extend it.
 */
public abstract class Hilt_OtherFindingActivitiesActivity extends BaseComposeDrawerActivity {

  private boolean injected = false;

  /**
   * Creates a new instance of {@link Hilt_OtherFindingActivitiesActivity}.
   */
  public Hilt_OtherFindingActivitiesActivity() {
    // Registering in the constructor puts injection in place before any lifecycle callback can
    // read the injected fields.
    _initHiltInternal();
  }

  /**
   * Registers a listener that injects this activity once a context is available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Injects dependencies into this activity.
   * It ensures that the activity is only injected once even if this method is called multiple times.
   */
  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated context callback does not inject a second
      // time.
      injected = true;
      ((OtherFindingActivitiesActivity_GeneratedInjector) this.generatedComponent()).injectOtherFindingActivitiesActivity((OtherFindingActivitiesActivity) this);
    }
  }
}
