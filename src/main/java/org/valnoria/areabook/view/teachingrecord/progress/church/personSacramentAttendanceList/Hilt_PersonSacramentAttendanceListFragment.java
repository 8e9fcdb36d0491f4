/*
 * Injects PersonSacramentAttendanceListFragment once per instance while leaving the view binding
 * type VB open; the injector comes from this fragment's generated component.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * VB is passed straight to BaseViewBindingFragment; inject() never uses it.
 */
public abstract class Hilt_PersonSacramentAttendanceListFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PersonSacramentAttendanceListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPersonSacramentAttendanceListFragment(UnsafeCasts.<PersonSacramentAttendanceListFragment>unsafeCast(this));
    }
  }
}
