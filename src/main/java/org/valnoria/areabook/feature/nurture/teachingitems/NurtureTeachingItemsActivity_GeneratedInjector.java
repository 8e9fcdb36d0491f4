/*
 * Declares the single call that injects dependencies into a NurtureTeachingItemsActivity.
 */
package org.valnoria.areabook.feature.nurture.teachingitems;

public interface NurtureTeachingItemsActivity_GeneratedInjector {
  void injectNurtureTeachingItemsActivity(NurtureTeachingItemsActivity nurtureTeachingItemsActivity);
}
