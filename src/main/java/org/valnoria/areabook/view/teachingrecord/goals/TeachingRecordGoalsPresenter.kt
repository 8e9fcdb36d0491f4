/*
 * Goals-tab presenter that reuses the shared teaching-record tab logic and hands both services
 * unchanged to its base class. It has no data of its own to load for the tab.
 */
package org.valnoria.areabook.view.teachingrecord.goals

import javax.inject.Inject
import org.valnoria.areabook.data.dto.people.TeachingRecordInfo
import org.valnoria.areabook.domain.PersonDropService
import org.valnoria.areabook.domain.dataprivacy.DataPrivacyNotificationService
import org.valnoria.areabook.view.teachingrecord.TeachingRecordTabPresenter

class TeachingRecordGoalsPresenter @Inject constructor(
    personDropService: PersonDropService,
    dataPrivacyNotificationService: DataPrivacyNotificationService,
) :
    TeachingRecordTabPresenter(
        personDropService = personDropService,
        dataPrivacyNotificationService = dataPrivacyNotificationService
    ) {

    override fun loadTabData(
        teachingRecordInfo: TeachingRecordInfo,
        onComplete: (() -> Unit)?,
    ) {
        // The callback fires immediately. When it is null, nothing runs.
        onComplete?.invoke()
    }
}
