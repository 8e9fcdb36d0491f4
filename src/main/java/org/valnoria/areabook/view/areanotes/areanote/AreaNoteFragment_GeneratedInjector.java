/*
 * Declares how a Dagger component injects fields into an AreaNoteFragment.
 */
package org.valnoria.areabook.view.areanotes.areanote;

public interface AreaNoteFragment_GeneratedInjector {
  void injectAreaNoteFragment(AreaNoteFragment areaNoteFragment);
}
