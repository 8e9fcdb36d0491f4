/*
 * Base of SacramentAttendanceReadOnlyFragment that fills its injected fields: inject casts the
 * fragment to a component holder, takes its component and has it inject the subclass instance.
 */
package org.valnoria.areabook.view.sacramentattendance;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentSacramentAttendanceReadOnlyBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_SacramentAttendanceReadOnlyFragment extends BaseViewBindingFragment<FragmentSacramentAttendanceReadOnlyBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag makes repeat calls return at once, so the fields are set once per instance.
    if (!injected) {
      injected = true;
      ((SacramentAttendanceReadOnlyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSacramentAttendanceReadOnlyFragment(UnsafeCasts.<SacramentAttendanceReadOnlyFragment>unsafeCast(this));
    }
  }
}
