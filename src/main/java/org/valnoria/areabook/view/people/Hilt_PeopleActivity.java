/*
 * Injects the people activity's fields once, before the base activity's onCreate, by casting
 * itself to a component holder and handing itself to that component as a
 * PeopleActivity_GeneratedInjector.
 */
package org.valnoria.areabook.view.people;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.TopLevelActivity;

public abstract class Hilt_PeopleActivity<VB extends ViewBinding> extends TopLevelActivity<VB> {
  /**
   * Set before the injector call, so any later or nested inject call returns at once.
   */
  private boolean injected = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PeopleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPeopleActivity(UnsafeCasts.<PeopleActivity>unsafeCast(this));
    }
  }
}
