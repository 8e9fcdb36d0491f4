/*
 * Creates IndividualTextTrainingPresenter objects, which need no dependencies. create hands back
 * one shared factory instance, while get and newInstance each build a new presenter on every call.
 */
package org.valnoria.areabook.view.communicationselection.training;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class IndividualTextTrainingPresenter_Factory implements Factory<IndividualTextTrainingPresenter> {
  @Override
  public IndividualTextTrainingPresenter get() {
    return newInstance();
  }

  public static IndividualTextTrainingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IndividualTextTrainingPresenter newInstance() {
    return new IndividualTextTrainingPresenter();
  }

  // Holder idiom: the JVM sets INSTANCE on the first create call and only once.
  private static final class InstanceHolder {
    private static final IndividualTextTrainingPresenter_Factory INSTANCE = new IndividualTextTrainingPresenter_Factory();
  }
}
