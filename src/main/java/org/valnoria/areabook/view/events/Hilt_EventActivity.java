/*
 * Makes EventActivity inject its own fields before the parent activity's onCreate runs. inject
 * takes the component from this object as a GeneratedComponentManagerHolder, casts it to
 * EventActivity_GeneratedInjector and passes in this activity cast to EventActivity. The injected
 * flag ensures this happens only once per instance.
 */
package org.valnoria.areabook.view.events;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.edit.PersonSelectionEditActivity;

public abstract class Hilt_EventActivity<VB extends ViewBinding> extends PersonSelectionEditActivity<VB> {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so the fields are already set when parent creation
    // code runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // After the first call sets the flag, any later inject call on this instance does nothing.
    if (!injected) {
      injected = true;
      ((EventActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEventActivity((EventActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
