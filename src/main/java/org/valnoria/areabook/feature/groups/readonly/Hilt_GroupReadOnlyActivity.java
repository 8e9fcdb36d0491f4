/*
 * Base activity for GroupReadOnlyActivity, built on the drawer activity, that runs member
 * injection once, at the moment the activity's context becomes available.
 */
package org.valnoria.areabook.feature.groups.readonly;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_GroupReadOnlyActivity extends BaseComposeDrawerActivity {
  /**
   * Set to true before the injector call, so a repeated inject call returns at once instead of
   * injecting the same activity twice.
   */
  private boolean injected = false;

  public Hilt_GroupReadOnlyActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so the listener is in place before the activity's context
    // becomes available and injection cannot be missed.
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
            injected = true;
            ((GroupReadOnlyActivity_GeneratedInjector) this.generatedComponent()).injectGroupReadOnlyActivity((GroupReadOnlyActivity) this);
          }
  }
}
