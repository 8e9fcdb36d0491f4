/*
 * Carries a finish result with an optional numeric id and a success flag.
 */
package org.valnoria.areabook.domain.sentby

class SentByFinishEvent(val cmisId: Long?, val isSuccess: Boolean)
