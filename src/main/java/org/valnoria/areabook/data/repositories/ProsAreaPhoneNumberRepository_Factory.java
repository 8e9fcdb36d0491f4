/*
 * Dagger factory that builds a ProsAreaPhoneNumberRepository through its no-argument constructor;
 * create() always hands back one shared factory, while each get() call makes a new repository.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProsAreaPhoneNumberRepository_Factory implements Factory<ProsAreaPhoneNumberRepository> {
  @Override
  public ProsAreaPhoneNumberRepository get() {
    return newInstance();
  }

  public static ProsAreaPhoneNumberRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProsAreaPhoneNumberRepository newInstance() {
    return new ProsAreaPhoneNumberRepository();
  }

  // Holder class defers creating INSTANCE until create() first reads it.
  private static final class InstanceHolder {
    private static final ProsAreaPhoneNumberRepository_Factory INSTANCE = new ProsAreaPhoneNumberRepository_Factory();
  }
}
