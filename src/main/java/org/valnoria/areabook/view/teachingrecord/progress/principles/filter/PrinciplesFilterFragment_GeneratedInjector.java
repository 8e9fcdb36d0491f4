/*
 * Declares the single method a component calls to inject a PrinciplesFilterFragment.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles.filter;

public interface PrinciplesFilterFragment_GeneratedInjector {
  void injectPrinciplesFilterFragment(PrinciplesFilterFragment principlesFilterFragment);
}
