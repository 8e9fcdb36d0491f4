/*
 * Declares the one method a component uses to inject InteractionActivity.
 */
package org.valnoria.areabook.feature.interactions.interaction;

public interface InteractionActivity_GeneratedInjector {
  void injectInteractionActivity(InteractionActivity activity);
}
