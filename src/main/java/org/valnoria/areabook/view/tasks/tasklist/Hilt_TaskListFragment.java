package org.valnoria.areabook.view.tasks.tasklist;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentTaskListBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

/**
 * Base for TaskListFragment that injects its fields when its base fragment asks for injection.
 */
public abstract class Hilt_TaskListFragment extends BaseViewBindingFragment<FragmentTaskListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the fields are set only once for each fragment
    // instance.
    if (!injected) {
      injected = true;
      ((TaskListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectTaskListFragment(UnsafeCasts.<TaskListFragment>unsafeCast(this));
    }
  }
}
