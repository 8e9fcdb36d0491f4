/*
 * Declares the one method a component uses to fill MessageListActivity's dependencies.
 */
package org.valnoria.areabook.feature.messages.list;

public interface MessageListActivity_GeneratedInjector {
  void injectMessageListActivity(MessageListActivity messageListActivity);
}
