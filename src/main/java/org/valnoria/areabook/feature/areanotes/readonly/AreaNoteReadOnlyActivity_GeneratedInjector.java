/*
 * Declares the one method that injects dependencies into an AreaNoteReadOnlyActivity.
 */
package org.valnoria.areabook.feature.areanotes.readonly;

public interface AreaNoteReadOnlyActivity_GeneratedInjector {
  void injectAreaNoteReadOnlyActivity(AreaNoteReadOnlyActivity destinationActivity);
}
