/*
 * Declares one method through which injection code fills a SelectHelpNeededTagsFragment's members.
 */
package org.valnoria.areabook.view.teachingrecord.helpneededtags;

public interface SelectHelpNeededTagsFragment_GeneratedInjector {
  void injectSelectHelpNeededTagsFragment(SelectHelpNeededTagsFragment selectHelpNeededTagsFragment);
}
