/*
 * Declares the single method through which a component injects fields into a MapActivity.
 */
package org.valnoria.areabook.feature.map;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity unused);
}
