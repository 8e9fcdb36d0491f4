/*
 * Declares the one method through which a SplashActivity receives its injected fields.
 */
package org.valnoria.areabook.view;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
