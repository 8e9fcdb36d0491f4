/*
 * Fetches happened event counts, grouped by weekday and hour, for the presenter's current person
 * id.
 */
package org.valnoria.areabook.view.teachingrecord.profile

internal suspend fun TeachingRecordProfilePresenter.availabilityCounts() = personEventService.getHappenedEventCountsByWeekdayAndHourForPerson(getPersonId())
