/*
 * Injects a MapActivity's fields through Hilt before the base activity's onCreate runs, and at
 * most once per instance.
 */
package org.valnoria.areabook.view.map;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.TopLevelActivity;

public abstract class Hilt_MapActivity<VB extends ViewBinding> extends TopLevelActivity<VB> {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The cast chain needs this object to be a GeneratedComponentManagerHolder whose component
    // implements MapActivity_GeneratedInjector, and to be a MapActivity; otherwise a
    // ClassCastException is thrown.
    if (!injected) {
        injected = true;
        ((MapActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMapActivity(UnsafeCasts.<MapActivity>unsafeCast(this));
    }
  }
}
