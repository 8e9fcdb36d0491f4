/*
 * Unchecked exception that carries only a message, adding no state to RuntimeException.
 */
package org.valnoria.areabook.core.domain.offerquestions

class DownloadOfferQuestionsException (message: String) : java.lang.RuntimeException(message)
