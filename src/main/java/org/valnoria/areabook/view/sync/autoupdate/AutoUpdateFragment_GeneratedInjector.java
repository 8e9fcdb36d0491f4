/*
 * Declares the single hook that injects an AutoUpdateFragment's dependencies.
 */
package org.valnoria.areabook.view.sync.autoupdate;

public interface AutoUpdateFragment_GeneratedInjector {
  void injectAutoUpdateFragment(AutoUpdateFragment autoUpdateFragment);
}
