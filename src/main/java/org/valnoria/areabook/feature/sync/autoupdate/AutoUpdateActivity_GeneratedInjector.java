/*
 * Declares the one call a component uses to inject an AutoUpdateActivity.
 */
package org.valnoria.areabook.feature.sync.autoupdate;

public interface AutoUpdateActivity_GeneratedInjector {
  void injectAutoUpdateActivity(AutoUpdateActivity autoUpdateActivity);
}
