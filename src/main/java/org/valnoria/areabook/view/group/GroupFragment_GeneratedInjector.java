/*
 * Declares the one method through which a component fills in a GroupFragment's fields.
 */
package org.valnoria.areabook.view.group;

public interface GroupFragment_GeneratedInjector {
  void injectGroupFragment(GroupFragment groupFragment);
}
