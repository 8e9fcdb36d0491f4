/*
 * Builds a GoalListTabsPresenter, which takes no dependencies, so a single shared factory instance
 * serves every caller.
 */
package org.valnoria.areabook.view.goal.list.tabs;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalListTabsPresenter_Factory implements Factory<GoalListTabsPresenter> {
  @Override
  public GoalListTabsPresenter get() {
    return newInstance();
  }

  public static GoalListTabsPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoalListTabsPresenter newInstance() {
    return new GoalListTabsPresenter();
  }

  // The holder class delays creating the single factory until create first reads INSTANCE, and
  // relies on class initialization, which the JVM runs once.
  private static final class InstanceHolder {
    private static final GoalListTabsPresenter_Factory INSTANCE = new GoalListTabsPresenter_Factory();
  }
}
