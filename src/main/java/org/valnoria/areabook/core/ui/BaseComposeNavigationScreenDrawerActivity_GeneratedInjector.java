/*
 * Declares the call a component implements to inject a BaseComposeNavigationScreenDrawerActivity's
 * fields.
 */
package org.valnoria.areabook.core.ui;

@SuppressWarnings("deprecation")
public interface BaseComposeNavigationScreenDrawerActivity_GeneratedInjector {
  void injectBaseComposeNavigationScreenDrawerActivity(
      BaseComposeNavigationScreenDrawerActivity baseComposeNavigationScreenDrawerActivity);
}
