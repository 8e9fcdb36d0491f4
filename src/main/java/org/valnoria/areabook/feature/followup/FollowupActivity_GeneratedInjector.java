/*
 * Declares the one call that injects members into a FollowupActivity.
 */
package org.valnoria.areabook.feature.followup;

public interface FollowupActivity_GeneratedInjector {
  void injectFollowupActivity(FollowupActivity followupActivity);
}
