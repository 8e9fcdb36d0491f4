/*
 * Fills ArchivedRecordFragment's injected fields by handing itself to the ArchivedRecordFragment
 * injector of the component it holds.
 */
package org.valnoria.areabook.view.people.archived;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentArchivedRecordBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_ArchivedRecordFragment extends BaseViewBindingFragment<FragmentArchivedRecordBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ArchivedRecordFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectArchivedRecordFragment(UnsafeCasts.<ArchivedRecordFragment>unsafeCast(this));
    }
  }
}
