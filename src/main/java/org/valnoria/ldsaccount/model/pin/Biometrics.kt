/*
 * Either no biometrics, or a prompt title with an empty subtitle and description.
 */
package org.valnoria.ldsaccount.model.pin

sealed interface Biometrics {
    object None : Biometrics

    class PromptInfo(val title: String) : Biometrics {
        val subtitle = ""
        val description = ""
    }
}
