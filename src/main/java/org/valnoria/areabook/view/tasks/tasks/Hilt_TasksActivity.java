/*
 * Injects a TasksActivity's fields at most once, before the parent ChildDrawerActivity's onCreate
 * runs. It does this by casting itself to a component holder and calling that component's
 * TasksActivity injector.
 */
package org.valnoria.areabook.view.tasks.tasks;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.drawer.ChildDrawerActivity;

public abstract class Hilt_TasksActivity<VB extends ViewBinding> extends ChildDrawerActivity<VB> {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so the fields are already set when the parent's
    // onCreate runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TasksActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTasksActivity(UnsafeCasts.<TasksActivity>unsafeCast(this));
    }
  }
}
