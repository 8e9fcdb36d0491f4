/*
 * Declares how a Dagger component injects fields into an AreaNoteReadOnlyFragment.
 */
package org.valnoria.areabook.view.areanotes.areanote.readonly;

public interface AreaNoteReadOnlyFragment_GeneratedInjector {
  void injectAreaNoteReadOnlyFragment(AreaNoteReadOnlyFragment areaNoteReadOnlyFragment);
}
