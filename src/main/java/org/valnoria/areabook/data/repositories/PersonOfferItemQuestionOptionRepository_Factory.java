/*
 * Supplies PersonOfferItemQuestionOptionRepository instances to dagger. The repository takes no
 * constructor arguments, so the factory holds no state and create always returns the same factory
 * object.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonOfferItemQuestionOptionRepository_Factory implements Factory<PersonOfferItemQuestionOptionRepository> {
  @Override
  public PersonOfferItemQuestionOptionRepository get() {
    // Each get call builds a new repository through newInstance, and the factory keeps none of
    // them.
    return newInstance();
  }

  public static PersonOfferItemQuestionOptionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonOfferItemQuestionOptionRepository newInstance() {
    return new PersonOfferItemQuestionOptionRepository();
  }

  // The holder class is initialised on first use of create, and JVM class initialisation publishes
  // its single INSTANCE to all threads.
  private static final class InstanceHolder {
    private static final PersonOfferItemQuestionOptionRepository_Factory INSTANCE = new PersonOfferItemQuestionOptionRepository_Factory();
  }
}
