/*
 * Base of EditSacramentAttendanceFragment that fills its injected fields: inject casts the
 * fragment to a component holder, takes its component and has it inject the subclass instance.
 */
package org.valnoria.areabook.view.sacramentattendance;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentEditSacramentAttendanceBinding;
import org.valnoria.areabook.view.edit.EditFragment;

public abstract class Hilt_EditSacramentAttendanceFragment extends EditFragment<FragmentEditSacramentAttendanceBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Later calls return at once, keeping injection to one pass per instance.
    if (!injected) {
      injected = true;
      ((EditSacramentAttendanceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEditSacramentAttendanceFragment(UnsafeCasts.<EditSacramentAttendanceFragment>unsafeCast(this));
    }
  }
}
