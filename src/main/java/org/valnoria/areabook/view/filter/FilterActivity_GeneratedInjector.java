/*
 * Lets a component fill a FilterActivity's injected fields in one call.
 */
package org.valnoria.areabook.view.filter;

public interface FilterActivity_GeneratedInjector {
  void injectFilterActivity(FilterActivity filterActivity);
}
