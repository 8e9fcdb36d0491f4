/*
 * Declares the one method that injects a MergePendingFragment's dependencies.
 */
package org.valnoria.areabook.view.people.mergepending;

public interface MergePendingFragment_GeneratedInjector {
  void injectMergePendingFragment(MergePendingFragment mergePendingFragment);
}
