/*
 * Declares the one method a component uses to fill MessageActivity's dependencies.
 */
package org.valnoria.areabook.feature.messages.message;

public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
