/*
 * Provides InvestigatorStatusFilterTypeService objects for dependency injection. A single
 * stateless factory comes from create(), and every get() goes through newInstance() to build a new
 * service.
 */
package org.valnoria.areabook.database.repositories.person.filter.section;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class InvestigatorStatusFilterTypeService_Factory implements Provider<InvestigatorStatusFilterTypeService> {
  @Override
  public InvestigatorStatusFilterTypeService get() {
    return newInstance();
  }

  public static InvestigatorStatusFilterTypeService_Factory create() {
    // The same factory is returned each time, since it has no fields that could differ between
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static InvestigatorStatusFilterTypeService newInstance() {
    return new InvestigatorStatusFilterTypeService();
  }

  public static final class InstanceHolder {
    static final InvestigatorStatusFilterTypeService_Factory INSTANCE = new InvestigatorStatusFilterTypeService_Factory();

    private InstanceHolder() {
    }
  }
}
