package org.valnoria.areabook.view.unreported.lessons;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentUnreportedLessonsBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for UnreportedLessonsFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_UnreportedLessonsFragment extends BaseViewBindingFragment<FragmentUnreportedLessonsBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((UnreportedLessonsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectUnreportedLessonsFragment(UnsafeCasts.<UnreportedLessonsFragment>unsafeCast(this));
    }
  }
}
