package com.zalrotia.router.core.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UriUtilsTest {

    @Test
    fun routeParamsSurviveTheQueryEncoding() {
        val json = """{"title":"彩映","url":"https://example.com/a?b=c&d=/e+f"}"""
        val query = UriUtils.buildQuery(json)
        assertTrue(query, query.startsWith("p=") && !query.contains('+') && !query.contains('/') && !query.contains('\n'))
        assertEquals(json, UriUtils.decodeQuery(query))
        // standard Base64 ('+', '/', '=') is read as well
        assertEquals(json, UriUtils.base64UrlDecode(android.util.Base64.encodeToString(json.toByteArray(), android.util.Base64.NO_WRAP)))
        assertNull(UriUtils.decodeQuery(""))
    }

    @Test
    fun resourcesComeFromTheAaptBuild() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.zalrotia.colorfulin", app.packageName)
        assertEquals("彩映", app.getString(com.zalrotia.colorfulin.R.string.app_name))
    }
}
