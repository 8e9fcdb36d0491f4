/*
 * Declares the one method a component uses to inject a MergeFragment.
 */
package org.valnoria.areabook.view.merge;

public interface MergeFragment_GeneratedInjector {
  void injectMergeFragment(MergeFragment mergeFragment);
}
