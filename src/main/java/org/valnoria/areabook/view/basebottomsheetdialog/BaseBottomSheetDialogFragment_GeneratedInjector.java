/*
 * Declares the one method through which an injector fills a BaseBottomSheetDialogFragment's
 * injected fields.
 */
package org.valnoria.areabook.view.basebottomsheetdialog;

public interface BaseBottomSheetDialogFragment_GeneratedInjector {
  void injectBaseBottomSheetDialogFragment(
      BaseBottomSheetDialogFragment baseBottomSheetDialogFragment);
}
