/*
 * Defines an unchecked exception type that carries only a message string.
 */
package org.valnoria.areabook.domain.offerquestions

class DownloadOfferQuestionsException(message: String) : RuntimeException(message)
