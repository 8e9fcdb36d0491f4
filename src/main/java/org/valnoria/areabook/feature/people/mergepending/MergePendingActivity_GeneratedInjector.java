/*
 * Declares the one method through which a MergePendingActivity receives its injected members;
 * Hilt_MergePendingActivity casts its component to this type to call it.
 */
package org.valnoria.areabook.feature.people.mergepending;

public interface MergePendingActivity_GeneratedInjector {
  void injectMergePendingActivity(MergePendingActivity mergePendingActivity);
}
