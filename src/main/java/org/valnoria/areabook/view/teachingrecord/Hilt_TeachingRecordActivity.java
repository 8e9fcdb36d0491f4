/*
 * Injects a TeachingRecordActivity's fields at most once, before the parent ChildDrawerActivity's
 * onCreate runs. It does this by casting itself to a component holder and calling that component's
 * TeachingRecordActivity injector.
 */
package org.valnoria.areabook.view.teachingrecord;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.drawer.ChildDrawerActivity;

public abstract class Hilt_TeachingRecordActivity<VB extends ViewBinding> extends ChildDrawerActivity<VB> {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so any repeated inject() does nothing, even if the
    // first call threw.
    if (!injected) {
      injected = true;
      ((TeachingRecordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTeachingRecordActivity(UnsafeCasts.<TeachingRecordActivity>unsafeCast(this));
    }
  }
}
