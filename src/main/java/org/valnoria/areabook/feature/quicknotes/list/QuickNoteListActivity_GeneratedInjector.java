/*
 * Declares the one method a component implements to inject QuickNoteListActivity's members.
 */
package org.valnoria.areabook.feature.quicknotes.list;

public interface QuickNoteListActivity_GeneratedInjector {
  void injectQuickNoteListActivity(QuickNoteListActivity quickNoteListActivity);
}
