/*
 * Declares one entry point that fills a HomeFragment's injected fields.
 */
package org.valnoria.areabook.view.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
