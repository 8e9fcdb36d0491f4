/*
 * Writes a secret through Preferences.ak and checks it both ways. The raw SharedPreferences entry
 * under "ak" must not contain the plain value, while a fresh Preferences on the same file and
 * EncryptUtil.decrypt must both give back the original.
 */
package org.valnoria.areabook.core.preferences

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.valnoria.areabook.testing.FakeAndroidKeyStore
import org.valnoria.mobile.util.EncryptUtil

@RunWith(RobolectricTestRunner::class)
class SecretPreferenceTest {

    @Before
    fun setUp() = FakeAndroidKeyStore.install()

    @Test
    fun secretIsStoredEncryptedAndReadBack() {
        val shared = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("secret_test", Context.MODE_PRIVATE)
        // Nothing stored yet, so the getter returns null.
        assertNull(Preferences(shared, EncryptUtil()).ak)

        Preferences(shared, EncryptUtil()).ak = "Basic dXNlcjpwdw=="

        val raw = shared.getString("ak", null)!!
        assertFalse(raw.contains("dXNlcjpwdw=="))
        // A separate instance reads it back, so the value must come from storage and not from a
        // field kept in the writer.
        assertEquals("Basic dXNlcjpwdw==", Preferences(shared, EncryptUtil()).ak)
        assertEquals("Basic dXNlcjpwdw==", EncryptUtil.decrypt(raw))
    }
}
