/*
 * Declares the one method through which a component injects a DateNavigationFragment.
 */
package org.valnoria.areabook.view.date.navigation;

public interface DateNavigationFragment_GeneratedInjector {
  void injectDateNavigationFragment(DateNavigationFragment dateNavigationFragment);
}
