package org.valnoria.areabook.view.quicknote.list;

/**
 * Declares the one method that injects a QuickNoteListFragment.
 */
public interface QuickNoteListFragment_GeneratedInjector {
  void injectQuickNoteListFragment(QuickNoteListFragment quickNoteListFragment);
}
