/*
 * Declares the one method a component uses to inject a NurtureFragment.
 */
package org.valnoria.areabook.view.nurture;

public interface NurtureFragment_GeneratedInjector {
  void injectNurtureFragment(NurtureFragment nurtureFragment);
}
