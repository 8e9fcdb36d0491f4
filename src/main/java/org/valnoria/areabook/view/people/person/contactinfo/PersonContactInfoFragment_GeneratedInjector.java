/*
 * Declares the one method a component calls to fill an existing PersonContactInfoFragment's
 * injected fields.
 */
package org.valnoria.areabook.view.people.person.contactinfo;

public interface PersonContactInfoFragment_GeneratedInjector {
  void injectPersonContactInfoFragment(PersonContactInfoFragment personContactInfoFragment);
}
