/*
 * Declares the one call that injects dependencies into a ReleaseNotesActivity instance.
 */
package org.valnoria.areabook.feature.settings.releasenotes;

public interface ReleaseNotesActivity_GeneratedInjector {
  void injectReleaseNotesActivity(ReleaseNotesActivity releaseNotesActivity);
}
