/*
 * Interface the activity's component is cast to so that it can inject an UpcomingBaptismsActivity.
 */
package org.valnoria.areabook.feature.insights.baptismreport.upcomingbaptisms;

public interface UpcomingBaptismsActivity_GeneratedInjector {
  void injectUpcomingBaptismsActivity(UpcomingBaptismsActivity upcomingBaptismsActivity);
}
