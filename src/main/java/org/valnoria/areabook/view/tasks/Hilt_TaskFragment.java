package org.valnoria.areabook.view.tasks;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentTaskBinding;
import org.valnoria.areabook.view.edit.EditFragment;

/**
 * Base for TaskFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_TaskFragment extends EditFragment<FragmentTaskBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((TaskFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTaskFragment(UnsafeCasts.<TaskFragment>unsafeCast(this));
    }
  }
}
