// Stand-in for reCAPTCHA's RecaptchaAction (com.google.android.recaptcha:recaptcha), which no registry
// here serves: the named action a check is made for.
package com.google.android.recaptcha

class RecaptchaAction(val action: String) {
    override fun toString(): String = action
}
