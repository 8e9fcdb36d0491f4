package org.valnoria.areabook.core.data.dto.people

/**
 * Must stay equal to PersonOwnerStatus.PRIMARY.ownerStatusId; usable where compile-time constants
 * are required.
 */
const val PERSON_OWNER_STATUS_PRIMARY_ID = 10
