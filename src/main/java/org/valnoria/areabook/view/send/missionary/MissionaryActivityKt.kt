package org.valnoria.areabook.view.send.missionary

/**
 * Extra key shared by returnResult and getIntentResult; both sides must use this same string.
 */
internal const val INTENT_MISSIONARY_INFO = "missionary_info"
