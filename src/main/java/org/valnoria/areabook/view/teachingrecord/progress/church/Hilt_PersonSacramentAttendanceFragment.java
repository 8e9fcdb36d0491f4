/*
 * Fills PersonSacramentAttendanceFragment's injected fields: inject() gets the generated component
 * from this fragment, casts it to the matching generated injector and passes the fragment in,
 * once.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentTeachingRecordSacramentAttendanceBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_PersonSacramentAttendanceFragment extends BaseViewBindingFragment<FragmentTeachingRecordSacramentAttendanceBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag is set ahead of the injector call, so a throwing injector is not retried.
    if (!injected) {
      injected = true;
      ((PersonSacramentAttendanceFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPersonSacramentAttendanceFragment(UnsafeCasts.<PersonSacramentAttendanceFragment>unsafeCast(this));
    }
  }
}
