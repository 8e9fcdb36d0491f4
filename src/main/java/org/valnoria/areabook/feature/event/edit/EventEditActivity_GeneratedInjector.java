/*
 * Declares the single call that injects dependencies into an EventEditActivity instance.
 */
package org.valnoria.areabook.feature.event.edit;

public interface EventEditActivity_GeneratedInjector {
  void injectEventEditActivity(EventEditActivity eventEditActivity);
}
