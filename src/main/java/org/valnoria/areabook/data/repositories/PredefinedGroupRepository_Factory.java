/*
 * Supplies PredefinedGroupRepository instances to Dagger through one shared stateless factory; get
 * and newInstance both build a new repository with no arguments on every call.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PredefinedGroupRepository_Factory implements Factory<PredefinedGroupRepository> {
  @Override
  public PredefinedGroupRepository get() {
    return newInstance();
  }

  public static PredefinedGroupRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PredefinedGroupRepository newInstance() {
    return new PredefinedGroupRepository();
  }

  // Holder class, so the shared factory is created only when create() first touches it; JVM class
  // initialisation makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final PredefinedGroupRepository_Factory INSTANCE = new PredefinedGroupRepository_Factory();
  }
}
