/*
 * Declares the call through which a component injects a BaseComposeNavigationScreenActivity's
 * fields.
 */
package org.valnoria.areabook.core.ui;

@SuppressWarnings("deprecation")
public interface BaseComposeNavigationScreenActivity_GeneratedInjector {
  void injectBaseComposeNavigationScreenActivity(
      BaseComposeNavigationScreenActivity baseComposeNavigationScreenActivity);
}
