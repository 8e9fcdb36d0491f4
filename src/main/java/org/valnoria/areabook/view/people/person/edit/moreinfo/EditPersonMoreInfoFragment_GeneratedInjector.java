/*
 * Contract a component implements to inject an existing EditPersonMoreInfoFragment's fields.
 */
package org.valnoria.areabook.view.people.person.edit.moreinfo;

public interface EditPersonMoreInfoFragment_GeneratedInjector {
  void injectEditPersonMoreInfoFragment(EditPersonMoreInfoFragment editPersonMoreInfoFragment);
}
