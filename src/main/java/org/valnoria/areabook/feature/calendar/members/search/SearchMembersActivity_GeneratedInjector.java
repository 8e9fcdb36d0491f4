/*
 * Declares the single method that injects dependencies into a SearchMembersActivity.
 */
package org.valnoria.areabook.feature.calendar.members.search;

public interface SearchMembersActivity_GeneratedInjector {
  void injectSearchMembersActivity(SearchMembersActivity searchMembersActivity);
}
