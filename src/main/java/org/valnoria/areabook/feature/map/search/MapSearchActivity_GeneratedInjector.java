/*
 * Declares the one method a component uses to fill MapSearchActivity's dependencies.
 */
package org.valnoria.areabook.feature.map.search;

public interface MapSearchActivity_GeneratedInjector {
  void injectMapSearchActivity(MapSearchActivity mapSearchActivity);
}
