package org.valnoria.documentedit.widget

import java.security.MessageDigest

/**
 * SHA-256 of the text's UTF-8 bytes as lower-case hex; equal texts give equal hashes.
 */
fun String.createUniqueHash(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
