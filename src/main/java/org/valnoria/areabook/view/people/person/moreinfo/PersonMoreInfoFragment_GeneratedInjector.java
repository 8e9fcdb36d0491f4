/*
 * Contract a component implements to inject an existing PersonMoreInfoFragment's fields.
 */
package org.valnoria.areabook.view.people.person.moreinfo;

public interface PersonMoreInfoFragment_GeneratedInjector {
  void injectPersonMoreInfoFragment(PersonMoreInfoFragment personMoreInfoFragment);
}
