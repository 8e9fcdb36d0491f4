/*
 * Provides FormerInvestigatorStatusFilterTypeService instances for injection. create() returns a
 * single shared factory without state, and get() builds a new service on every call through
 * newInstance().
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
public final class FormerInvestigatorStatusFilterTypeService_Factory implements Provider<FormerInvestigatorStatusFilterTypeService> {
  @Override
  public FormerInvestigatorStatusFilterTypeService get() {
    return newInstance();
  }

  public static FormerInvestigatorStatusFilterTypeService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormerInvestigatorStatusFilterTypeService newInstance() {
    return new FormerInvestigatorStatusFilterTypeService();
  }

  public static final class InstanceHolder {
    /**
     * Created once, the first time InstanceHolder is used. After that, all create() calls return
     * this reference.
     */
    static final FormerInvestigatorStatusFilterTypeService_Factory INSTANCE = new FormerInvestigatorStatusFilterTypeService_Factory();

    private InstanceHolder() {
    }
  }
}
