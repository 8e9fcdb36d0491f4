/*
 * Declares the one method a component uses to inject a NurtureListFragment.
 */
package org.valnoria.areabook.view.nurture.list;

public interface NurtureListFragment_GeneratedInjector {
  void injectNurtureListFragment(NurtureListFragment nurtureListFragment);
}
