package org.valnoria.areabook.domain.commitments

/**
 * Teaching item IDs kept as shared constants so every caller compares against the same string.
 */
const val RECEIVE_PRIESTHOOD_TEACHING_ITEM_ID = "4022A443902EBA5D7F3A3171C6B6B6FD"
const val DEVELOP_FRIENDSHIP_TEACHING_ITEM_ID = "87EA5C5601602FB3F8855487A3A32DBF"
