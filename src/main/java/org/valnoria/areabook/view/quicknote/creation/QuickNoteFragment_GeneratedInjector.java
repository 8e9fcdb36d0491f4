package org.valnoria.areabook.view.quicknote.creation;

/**
 * Declares the one method that supplies a QuickNoteFragment with its dependencies.
 */
public interface QuickNoteFragment_GeneratedInjector {
  void injectQuickNoteFragment(QuickNoteFragment quickNoteFragment);
}
