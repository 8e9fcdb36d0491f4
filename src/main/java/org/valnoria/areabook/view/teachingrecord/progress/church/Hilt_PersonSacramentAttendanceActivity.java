/*
 * Base activity that injects a PersonSacramentAttendanceActivity's dependencies once, before the
 * superclass onCreate runs. inject() takes the component held by this activity, casts it to
 * PersonSacramentAttendanceActivity_GeneratedInjector, and passes the activity to it.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.date.navigation.ChildDrawerDateNavigationActivity;

public abstract class Hilt_PersonSacramentAttendanceActivity<VB extends ViewBinding> extends ChildDrawerDateNavigationActivity<VB> {
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection happens before super.onCreate, so the fields are already set during any base-class
    // setup.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    // The flag turns any repeat call into a no-op, so the fields are set at most once per activity
    // instance.
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call made during injection also returns
      // early.
      injected = true;
      ((PersonSacramentAttendanceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPersonSacramentAttendanceActivity(UnsafeCasts.<PersonSacramentAttendanceActivity>unsafeCast(this));
    }
  }
}
