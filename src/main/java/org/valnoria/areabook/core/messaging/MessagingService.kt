package org.valnoria.areabook.core.messaging

/**
 * Keys read from the push message's data map.
 */
const val MSG_TYPE_MSG_PROPERTY = "msgType"

const val CMIS_IDS_MSG_PROPERTY = "cmisIds"

const val PERSON_GUIDS_MSG_PROPERTY = "personGuids"

const val CMIS_ID_PHOTO_PRIVACY_LIST_PROPERTY = "cmisIdPhotoPrivacyList"
