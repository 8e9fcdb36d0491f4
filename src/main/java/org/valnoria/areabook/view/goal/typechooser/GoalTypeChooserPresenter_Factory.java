/*
 * Produces GoalTypeChooserPresenter objects, which take no constructor arguments, through a single
 * shared factory object.
 */
package org.valnoria.areabook.view.goal.typechooser;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GoalTypeChooserPresenter_Factory implements Factory<GoalTypeChooserPresenter> {
  @Override
  public GoalTypeChooserPresenter get() {
    // Every call builds a new presenter; nothing is cached between calls.
    return newInstance();
  }

  public static GoalTypeChooserPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoalTypeChooserPresenter newInstance() {
    return new GoalTypeChooserPresenter();
  }

  // This holder class is first initialized when create() reads INSTANCE, and the JVM runs class
  // initialization once, so every caller gets the same factory.
  private static final class InstanceHolder {
    private static final GoalTypeChooserPresenter_Factory INSTANCE = new GoalTypeChooserPresenter_Factory();
  }
}
