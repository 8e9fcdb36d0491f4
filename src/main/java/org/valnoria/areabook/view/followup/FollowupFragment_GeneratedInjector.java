/*
 * Declares the one method through which a component injects the dependencies of a
 * FollowupFragment.
 */
package org.valnoria.areabook.view.followup;

public interface FollowupFragment_GeneratedInjector {
  void injectFollowupFragment(FollowupFragment followupFragment);
}
