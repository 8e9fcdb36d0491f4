/*
 * Injects dependencies into an EventReadOnlyActivity; Hilt_EventReadOnlyActivity.inject() reaches
 * this method through a cast.
 */
package org.valnoria.areabook.feature.event.readonly;

public interface EventReadOnlyActivity_GeneratedInjector {
  void injectEventReadOnlyActivity(EventReadOnlyActivity eventReadOnlyActivity);
}
