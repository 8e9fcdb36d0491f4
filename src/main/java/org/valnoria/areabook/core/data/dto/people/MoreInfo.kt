/*
 * Serializable holder of a person's extra details, used as a mutable bag of properties with
 * defaults.
 */
package org.valnoria.areabook.core.data.dto.people

import java.io.Serializable

class MoreInfo : Serializable {
    var isOnline = false
    var gender: PersonGender = PersonGender.NOT_RECORDED
    /**
     * Reading status before it is assigned throws UninitializedPropertyAccessException, unlike
     * gender and ageCategory, which default to NOT_RECORDED.
     */
    lateinit var status: PersonStatus
    var teachingAreaId: Long? = null
    var orgId: Long? = null
    var isShowOnProgressRecord = false
    var backgroundInfo:String? = null
    var findingSourceId: Long? = null
    var campaignId: String? = null
    var foundByPersonId: String? = null
    var ageCategory: PersonAgeCategory = PersonAgeCategory.NOT_RECORDED
    var language: Long? = null
}
