/*
 * Declares the one method that injects dependencies into an AreaNoteListActivity.
 */
package org.valnoria.areabook.feature.areanotes.list;

public interface AreaNoteListActivity_GeneratedInjector {
  void injectAreaNoteListActivity(AreaNoteListActivity destinationActivity);
}
