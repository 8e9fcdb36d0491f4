package org.valnoria.areabook.view.tasks.readonly;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentTaskReadOnlyBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for TaskReadOnlyFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_TaskReadOnlyFragment extends BaseViewBindingFragment<FragmentTaskReadOnlyBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((TaskReadOnlyFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTaskReadOnlyFragment(UnsafeCasts.<TaskReadOnlyFragment>unsafeCast(this));
    }
  }
}
