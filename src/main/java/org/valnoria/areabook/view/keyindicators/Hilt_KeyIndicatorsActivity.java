/*
 * Base activity layer that performs Hilt field injection for KeyIndicatorsActivity before the
 * usual creation steps run. onCreate calls inject, which gets the component by treating this
 * object as a GeneratedComponentManagerHolder. It then hands that component the same object, cast
 * down to KeyIndicatorsActivity.
 */
package org.valnoria.areabook.view.keyindicators;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.date.navigation.ChildDrawerDateNavigationActivity;

public abstract class Hilt_KeyIndicatorsActivity<VB extends ViewBinding> extends ChildDrawerDateNavigationActivity<VB> {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so the fields are already set when the parent classes'
    // onCreate code runs.
    this.inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The flag means repeated calls to inject on one instance inject only once.
    if (!injected) {
      injected = true;
      // Throws ClassCastException if the concrete object does not implement
      // GeneratedComponentManagerHolder.
      KeyIndicatorsActivity_GeneratedInjector injector = ((KeyIndicatorsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      KeyIndicatorsActivity keyIndicatorsActivity = (KeyIndicatorsActivity) UnsafeCasts.unsafeCast(this);
      injector.injectKeyIndicatorsActivity(keyIndicatorsActivity);
    }
  }
}
