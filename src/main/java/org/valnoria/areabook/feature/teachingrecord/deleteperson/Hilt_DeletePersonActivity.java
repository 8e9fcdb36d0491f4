/*
 * Base for DeletePersonActivity. Its constructor registers a context-available listener that calls
 * inject(). inject() casts generatedComponent() to DeletePersonActivity_GeneratedInjector and
 * passes in this activity, which must be a DeletePersonActivity.
 */
package org.valnoria.areabook.feature.teachingrecord.deleteperson;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeActivity;

public abstract class Hilt_DeletePersonActivity extends BaseComposeActivity {
  private boolean injected = false;

  public Hilt_DeletePersonActivity() {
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
    // The flag turns any later call into a no-op, so the activity is injected at most once even if
    // inject() is called again.
    if (!injected) {
      injected = true;
      ((DeletePersonActivity_GeneratedInjector) generatedComponent()).injectDeletePersonActivity(((DeletePersonActivity) this));
    }
  }
}
