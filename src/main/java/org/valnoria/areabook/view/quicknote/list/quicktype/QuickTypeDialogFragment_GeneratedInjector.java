package org.valnoria.areabook.view.quicknote.list.quicktype;

/**
 * Declares the one method that injects a QuickTypeDialogFragment.
 */
public interface QuickTypeDialogFragment_GeneratedInjector {
  void injectQuickTypeDialogFragment(QuickTypeDialogFragment quickTypeDialogFragment);
}
