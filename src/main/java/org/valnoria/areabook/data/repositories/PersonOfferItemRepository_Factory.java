/*
 * Stateless dagger factory for PersonOfferItemRepository. create returns the single factory held
 * by InstanceHolder, and get delegates to newInstance, which builds a new repository each time.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PersonOfferItemRepository_Factory implements Factory<PersonOfferItemRepository> {
  @Override
  public PersonOfferItemRepository get() {
    return newInstance();
  }

  public static PersonOfferItemRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonOfferItemRepository newInstance() {
    // The repository needs no constructor arguments, so no providers are stored here.
    return new PersonOfferItemRepository();
  }

  private static final class InstanceHolder {
    private static final PersonOfferItemRepository_Factory INSTANCE = new PersonOfferItemRepository_Factory();
  }
}
