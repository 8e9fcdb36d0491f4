package org.valnoria.areabook.domain.person

/**
 * Fixed identifiers that must be kept exactly as written.
 */
const val CMT_BAPTISM_FOR_DECEASED_ANCESTOR_ID = "19EF534C812E1B4EB9BA2343A5C847E2"
const val CMT_PREPARE_FAMILY_NAME_FOR_TEMPLE_ID = "A5F06E3A27BA5124E053716E3D0A0D92"
