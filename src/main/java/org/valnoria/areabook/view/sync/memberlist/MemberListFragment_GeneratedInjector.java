/*
 * Declares the single hook that injects a MemberListFragment's dependencies.
 */
package org.valnoria.areabook.view.sync.memberlist;

public interface MemberListFragment_GeneratedInjector {
  void injectMemberListFragment(MemberListFragment memberListFragment);
}
