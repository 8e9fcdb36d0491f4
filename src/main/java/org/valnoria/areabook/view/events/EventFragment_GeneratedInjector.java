/*
 * Declares the one method through which a component injects an EventFragment.
 */
package org.valnoria.areabook.view.events;

public interface EventFragment_GeneratedInjector {
  void injectEventFragment(EventFragment eventFragment);
}
