/*
 * Dagger factory that builds a new PersonProgressPrincipleRepository with its no-argument
 * constructor on every get. create always hands back one shared factory instance.
 */
package org.valnoria.areabook.data.repositories;

import dagger.internal.Factory;

public final class PersonProgressPrincipleRepository_Factory implements Factory<PersonProgressPrincipleRepository> {
  @Override
  public PersonProgressPrincipleRepository get() {
    return newInstance();
  }

  public static PersonProgressPrincipleRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonProgressPrincipleRepository newInstance() {
    return new PersonProgressPrincipleRepository();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PersonProgressPrincipleRepository_Factory INSTANCE = new PersonProgressPrincipleRepository_Factory();
  }
}
