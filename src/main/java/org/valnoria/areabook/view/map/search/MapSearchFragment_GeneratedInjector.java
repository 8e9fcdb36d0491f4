/*
 * Declares one method that accepts a MapSearchFragment whose members are to be injected.
 */
package org.valnoria.areabook.view.map.search;

public interface MapSearchFragment_GeneratedInjector {
  void injectMapSearchFragment(MapSearchFragment mapSearchFragment);
}
