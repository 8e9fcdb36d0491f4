/*
 * Contract a component implements to inject an existing EditPersonFellowshipperForFragment's
 * fields.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipperfor;

public interface EditPersonFellowshipperForFragment_GeneratedInjector {
  void injectEditPersonFellowshipperForFragment(
      EditPersonFellowshipperForFragment editPersonFellowshipperForFragment);
}
