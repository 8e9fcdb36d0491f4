/*
 * Declares the one call that injects a given HomeActivity.
 */
package org.valnoria.areabook.feature.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
