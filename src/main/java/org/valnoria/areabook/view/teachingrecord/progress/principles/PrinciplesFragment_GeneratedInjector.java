/*
 * Declares the single method a component calls to inject a PrinciplesFragment.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles;

public interface PrinciplesFragment_GeneratedInjector {
  void injectPrinciplesFragment(PrinciplesFragment principlesFragment);
}
