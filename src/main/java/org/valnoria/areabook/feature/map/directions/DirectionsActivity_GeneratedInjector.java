/*
 * Declares the one call that fills a DirectionsActivity's injected members from a component.
 */
package org.valnoria.areabook.feature.map.directions;

public interface DirectionsActivity_GeneratedInjector {
  void injectDirectionsActivity(DirectionsActivity directionsActivity);
}
