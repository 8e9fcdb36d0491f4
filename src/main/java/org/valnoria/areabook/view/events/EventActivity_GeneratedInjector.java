/*
 * Declares the one method through which a component injects an EventActivity.
 */
package org.valnoria.areabook.view.events;

public interface EventActivity_GeneratedInjector {
  void injectEventActivity(EventActivity eventActivity);
}
