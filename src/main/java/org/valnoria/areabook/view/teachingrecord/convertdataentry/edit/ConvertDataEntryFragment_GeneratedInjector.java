/*
 * Declares one method through which injection code fills a ConvertDataEntryFragment's members.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit;

public interface ConvertDataEntryFragment_GeneratedInjector {
  void injectConvertDataEntryFragment(ConvertDataEntryFragment convertDataEntryFragment);
}
