/*
 * Base for FilterActivity that fills its injected fields at most once per instance, before the
 * inherited onCreate runs.
 */
package org.valnoria.areabook.view.filter;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.edit.EditActivity;

public abstract class Hilt_FilterActivity<VB extends ViewBinding> extends EditActivity<VB> {
  /**
   * Per-instance flag, so repeated calls to inject do nothing after the first.
   */
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injecting before super.onCreate means the fields are set before any parent onCreate code
    // that may read them.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call. The activity is cast to a component holder, and its
      // component is cast to the injector interface. Neither cast is checked here, so a mismatched
      // type fails at run time with a cast error.
      injected = true;
      ((FilterActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFilterActivity(UnsafeCasts.<FilterActivity>unsafeCast(this));
    }
  }
}
