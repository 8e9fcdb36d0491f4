/*
 * Declares how a Dagger component injects fields into an AreaNotesFragment.
 */
package org.valnoria.areabook.view.areanotes;

public interface AreaNotesFragment_GeneratedInjector {
  void injectAreaNotesFragment(AreaNotesFragment areaNotesFragment);
}
