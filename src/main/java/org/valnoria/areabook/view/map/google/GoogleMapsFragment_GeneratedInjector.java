/*
 * Declares one method that accepts a GoogleMapsFragment whose members are to be injected.
 */
package org.valnoria.areabook.view.map.google;

public interface GoogleMapsFragment_GeneratedInjector {
  void injectGoogleMapsFragment(GoogleMapsFragment googleMapsFragment);
}
