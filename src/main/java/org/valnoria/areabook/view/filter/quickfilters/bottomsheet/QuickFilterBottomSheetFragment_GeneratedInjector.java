/*
 * Declares the one method through which a component injects the dependencies of a
 * QuickFilterBottomSheetFragment.
 */
package org.valnoria.areabook.view.filter.quickfilters.bottomsheet;

public interface QuickFilterBottomSheetFragment_GeneratedInjector {
  void injectQuickFilterBottomSheetFragment(
      QuickFilterBottomSheetFragment quickFilterBottomSheetFragment);
}
