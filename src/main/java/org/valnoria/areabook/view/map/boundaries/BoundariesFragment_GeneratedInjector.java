/*
 * Declares one method that accepts a BoundariesFragment whose members are to be injected.
 */
package org.valnoria.areabook.view.map.boundaries;

public interface BoundariesFragment_GeneratedInjector {
  void injectBoundariesFragment(BoundariesFragment boundariesFragment);
}
