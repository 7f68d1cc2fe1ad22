package com.pelviria.npush.core

import android.content.Context
import com.pelviria.npush.core.interfaces.IPushSelector
import com.pelviria.npush.core.interfaces.IPushTransmitService
import com.pelviria.npush.core.model.NPushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NPushAliasTest {

    private class RecordingProvider : BasePushProvider() {
        val bound = mutableListOf<String>()
        val unbound = mutableListOf<String>()
        override fun getPlatformName() = "UMENG"
        override fun isBrand() = false
        override fun isSupport(context: Context?) = true
        override fun register(context: Context?) {}
        override fun unRegister(context: Context?) {}
        override fun enable(context: Context?) {}
        override fun disable(context: Context?) {}
        override fun bindAlias(alias: String) { bound.add(alias) }
        override fun unBindAlias(alias: String) { unbound.add(alias) }
        override fun getAlias() {}
        override fun addTags(vararg tags: String?) {}
        override fun deleteTags(vararg tags: String?) {}
        override fun getTags() {}
    }

    private object NoOpService : IPushTransmitService {
        override fun onReceivePassThroughMessage(context: Context?, message: NPushMessage?) {}
        override fun onNotificationMessageClicked(context: Context?, message: NPushMessage?) {}
        override fun onNotificationMessageArrived(context: Context?, message: NPushMessage?) {}
        override fun onError(error: String?) {}
        override fun onGetRegToken(token: String?, platName: String?) {}
    }

    @Test
    fun unBindAliasUnbindsInsteadOfBinding() {
        val provider = RecordingProvider()
        NPush.get().setSelector(IPushSelector { _, _ -> listOf(provider) })
        NPush.get().register(RuntimeEnvironment.getApplication(), NoOpService)

        NPush.get().bindAlias("user-1")
        NPush.get().unBindAlias("user-1")

        assertEquals(listOf("user-1"), provider.bound)
        assertEquals(listOf("user-1"), provider.unbound)
    }

    @Test
    fun aShortCallBackStillParsesTheMessage() {
        val message = NPushMessage("UMENG")
        assertTrue(message.parseKeyValueData(mapOf(NPushMessage.CALL_BACK to "a@b", NPushMessage.KEY_TITLE to "t")))
        assertEquals("t", message.title)
    }
}
