/*
 * Declares one method that accepts a DirectionsFragment whose members are to be injected.
 */
package org.valnoria.areabook.view.map.directions;

public interface DirectionsFragment_GeneratedInjector {
  void injectDirectionsFragment(DirectionsFragment directionsFragment);
}
