/*
 * Gives dagger a stateless factory for PersonOfferItemQuestionRepository. create hands out one
 * shared factory object, while get and newInstance construct a fresh repository on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonOfferItemQuestionRepository_Factory implements Factory<PersonOfferItemQuestionRepository> {
  @Override
  public PersonOfferItemQuestionRepository get() {
    return newInstance();
  }

  public static PersonOfferItemQuestionRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonOfferItemQuestionRepository newInstance() {
    return new PersonOfferItemQuestionRepository();
  }

  // Because INSTANCE lives in a nested class, it is only built when create first reads it.
  private static final class InstanceHolder {
    private static final PersonOfferItemQuestionRepository_Factory INSTANCE = new PersonOfferItemQuestionRepository_Factory();
  }
}
