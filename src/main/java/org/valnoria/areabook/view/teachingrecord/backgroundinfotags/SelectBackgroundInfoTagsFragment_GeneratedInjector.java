/*
 * Declares the hook a component implements to inject a SelectBackgroundInfoTagsFragment's members.
 */
package org.valnoria.areabook.view.teachingrecord.backgroundinfotags;

public interface SelectBackgroundInfoTagsFragment_GeneratedInjector {
  void injectSelectBackgroundInfoTagsFragment(
      SelectBackgroundInfoTagsFragment selectBackgroundInfoTagsFragment);
}
