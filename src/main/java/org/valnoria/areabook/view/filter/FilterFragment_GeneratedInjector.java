/*
 * Lets a component fill a FilterFragment's injected fields in one call.
 */
package org.valnoria.areabook.view.filter;

public interface FilterFragment_GeneratedInjector {
  void injectFilterFragment(FilterFragment filterFragment);
}
