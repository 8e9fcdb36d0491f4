/*
 * A mutable, serializable holder for a person's extra details, such as background, campaign,
 * language, finding source and the category and status choices.
 */
package org.valnoria.areabook.data.dto.people

import java.io.Serializable

class MoreInfo : Serializable {
    var backgroundInfo: String? = null
    var campaignId: String? = null
    var isShowOnProgressRecord: Boolean = false
    var gender: PersonGender = PersonGender.NOT_RECORDED
    var ageCategory: PersonAgeCategory = PersonAgeCategory.NOT_RECORDED
    var language: Long? = null
    /**
     * Reading status before it has been assigned throws UninitializedPropertyAccessException.
     */
    lateinit var status: PersonStatus
    var orgId: Long? = null
    var isOnline: Boolean = false
    var findingSourceId: Long? = null
    var findingSourceName: String? = null
    var isReturningMember: Boolean = false
    var foundByPersonId: String? = null
}
