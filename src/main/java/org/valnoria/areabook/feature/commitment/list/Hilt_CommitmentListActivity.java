/*
 * Base class for CommitmentListActivity that injects the activity's dependencies once. The
 * constructor registers a context-available listener that calls inject(). inject() casts the
 * component returned by generatedComponent() to the injector interface and passes this activity to
 * it.
 */
package org.valnoria.areabook.feature.commitment.list;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import org.valnoria.areabook.core.ui.BaseComposeDrawerActivity;

public abstract class Hilt_CommitmentListActivity extends BaseComposeDrawerActivity {
  private boolean injected = false;

  public Hilt_CommitmentListActivity() {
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
    // The flag turns every call after the first into a no-op.
    if (!injected) {
      injected = true;
      CommitmentListActivity_GeneratedInjector injector = ((CommitmentListActivity_GeneratedInjector) generatedComponent());
      CommitmentListActivity commitmentListActivity = (CommitmentListActivity) this;
      injector.injectCommitmentListActivity(commitmentListActivity);
    }
  }
}
