package org.valnoria.areabook.domain

/**
 * Plain strings, so any compared or stored value must match exactly.
 */
const val MEMBER_LIST_UPDATE_MONTHLY = "monthly"

const val MEMBER_LIST_UPDATE_WEEKLY = "weekly"

const val MEMBER_LIST_UPDATE_EVERY_SYNC = "every_sync"
