/*
 * Runs field injection for MemberListFragment by asking this fragment, as a
 * GeneratedComponentManagerHolder, for its component and calling its injector.
 */
package org.valnoria.areabook.view.sync.memberlist;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.valnoria.areabook.databinding.FragmentMemberListBinding;
import org.valnoria.areabook.view.BaseViewBindingFragment;

public abstract class Hilt_MemberListFragment extends BaseViewBindingFragment<FragmentMemberListBinding> {
  private boolean injected = false;

  @Override
  protected void inject() {
    // Guards against a second injection when inject() is called again on the same instance.
    if (!injected) {
      injected = true;
      ((MemberListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMemberListFragment(UnsafeCasts.<MemberListFragment>unsafeCast(this));
    }
  }
}
