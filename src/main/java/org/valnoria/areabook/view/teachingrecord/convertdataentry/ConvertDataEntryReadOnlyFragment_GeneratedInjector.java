/*
 * Declares the hook a component implements to inject a ConvertDataEntryReadOnlyFragment's members.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry;

public interface ConvertDataEntryReadOnlyFragment_GeneratedInjector {
  void injectConvertDataEntryReadOnlyFragment(
      ConvertDataEntryReadOnlyFragment convertDataEntryReadOnlyFragment);
}
