/*
 * Declares the one method a component calls to fill an existing EditPersonContactInfoFragment's
 * injected fields.
 */
package org.valnoria.areabook.view.people.person.edit.contactinfo;

public interface EditPersonContactInfoFragment_GeneratedInjector {
  void injectEditPersonContactInfoFragment(EditPersonContactInfoFragment editPersonContactInfoFragment);
}
