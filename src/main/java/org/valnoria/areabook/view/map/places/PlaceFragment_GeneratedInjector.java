/*
 * Declares one method that accepts a PlaceFragment whose members are to be injected.
 */
package org.valnoria.areabook.view.map.places;

public interface PlaceFragment_GeneratedInjector {
  void injectPlaceFragment(PlaceFragment placeFragment);
}
