/*
 * Declares the single call that injects dependencies into an InteractionListActivity.
 */
package org.valnoria.areabook.feature.interactions.list;

public interface InteractionListActivity_GeneratedInjector {
  void injectInteractionListActivity(InteractionListActivity interactionListActivity);
}
