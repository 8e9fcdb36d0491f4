/*
 * Declares the one method through which an AboutFragment receives its injected dependencies.
 */
package org.valnoria.areabook.feature.settings.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
