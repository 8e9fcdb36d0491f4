/*
 * Declares the method Hilt_MapActivity calls on its component to inject itself.
 */
package org.valnoria.areabook.view.map;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
