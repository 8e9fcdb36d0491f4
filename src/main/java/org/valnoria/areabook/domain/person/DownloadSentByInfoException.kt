/*
 * Unchecked exception that carries only a message string.
 */
package org.valnoria.areabook.domain.person

class DownloadSentByInfoException(
    message: String,
) : RuntimeException(
    message
)
