/*
 * Supplies AdTextRepository instances for injection; each get() builds a new repository with its
 * no-argument constructor.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdTextRepository_Factory implements Factory<AdTextRepository> {
  @Override
  public AdTextRepository get() {
    return newInstance();
  }

  public static AdTextRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdTextRepository newInstance() {
    return new AdTextRepository();
  }

  // Holds the one shared factory, which class initialization creates on the first create() call.
  private static final class InstanceHolder {
    private static final AdTextRepository_Factory INSTANCE = new AdTextRepository_Factory();
  }
}
