/*
 * Declares the one method a component calls to fill an existing EditPersonFellowshippersFragment's
 * injected fields.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipper;

public interface EditPersonFellowshippersFragment_GeneratedInjector {
  void injectEditPersonFellowshippersFragment(
      EditPersonFellowshippersFragment editPersonFellowshippersFragment);
}
