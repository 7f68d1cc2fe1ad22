package com.zalrotia.message.msghome

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.bean.HomeBean
import com.zalrotia.appframework.repository.db.bean.MessageItemVo
import com.zalrotia.appframework.repository.db.bean.TYPE_GAME
import com.zalrotia.appframework.repository.db.bean.TYPE_RED_BAG
import com.zalrotia.appframework.repository.db.bean.TYPE_TEXT
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.colorfulin.framework.net.websocket.WebSocketManager
import com.zalrotia.colorfulin.framework.net.websocket.WebSocketParams
import com.zalrotia.game.GameSdk
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

class MsgHomeViewModel @Inject constructor() : AppViewModel() {

    val mGroupAdapter: MsgGroupAdapter by lazy {
        MsgGroupAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                (adapter.data[position] as HomeBean.QunItemResVo).apply {
                    noReadNum = 0
                    // The non-null payload makes RecyclerView rebind the row with payloads, which
                    // allows a partial update of the cleared unread count.
                    mGroupAdapter.notifyItemChanged(position, Unit)
                    AppRouter.startMsgGroup(name, id, type)
                }
            }
        }
    }

    val mBannerData = MutableLiveData<List<HomeBean.BannerResVo>>()
    val mGroupData = MutableLiveData<List<HomeBean.QunItemResVo>>()
    val mSystemMsg = MutableLiveData<HomeBean.MessageListResVo>()

    fun readSystemMsg() {
        // The object is changed in place and then assigned back, so LiveData observers are
        // notified of the read flag.
        mSystemMsg.value?.apply {
            hadRed = 1
            mSystemMsg.value = this
        }
    }

    fun refreshSystemMsg() {
        appLaunch {
            val homeData = DataSource.Net.mMsgService.fetchHomeData().data
            if (homeData != null) {
                mSystemMsg.value = homeData.messageListResVo
            }
        }
    }

    override suspend fun onViewCreate() {
        val homeData = DataSource.Net.mMsgService.fetchHomeData().check()
        mBannerData.value = homeData.bannerResVo
        mGroupData.value = homeData.qunItemResVos
        mSystemMsg.value = homeData.messageListResVo
        connectWebSocket(homeData.deviceId, homeData.messageInitVo.websocketUrl)
        for ((index, data) in homeData.qunItemResVos.withIndex()) {
            //新手引导
            if (index == 0) LiveEventBus.get<HomeBean.QunItemResVo>("guide").post(data)
            LogUtils.iTag("TestData", data)
            appLaunch {
                // Only type 1 and 2 groups take their preview from the latest stored message. id
                // must be non-null here.
                if (data.type == 1 || data.type == 2) {
                    DataSource.mAppDatabase.messageDao().getLatestMsg(data.id!!)?.apply {
                        // MessageItemVo carries no unread count: the group keeps the server's noReadNum
                        data.cteateTime = createTime
                        // This throws if the latest message carries none of the three payloads.
                        data.subTitle = when {
                            localGameInfo != null -> "${userItemVo.name}发了一个游戏"
                            redMoneyItem != null -> redMoneyItem!!.content
                            userItemVo != null -> "${userItemVo.name}: ${textItemVo?.content}"
                            else -> error("消息为空")
                        }
                    }
                }
            }
            //查询数据库的历史数据
            appLaunch {
                // This is launched as a child so its endless collection does not hold up the
                // group's own collection below. Only the first group starts it.
                if (index == 0) launch { queryAllData() }
                DataSource.mAppDatabase.messageDao().getAllMsg2(data.id).collectLatest {
                    it.apply {
                        LogUtils.iTag("TestDataQunId", "${data.id} size:${this.size}")
                    }.forEach { messageItem ->
                        if (data.cteateTime < messageItem.createTime) {
                            data.cteateTime = messageItem.createTime
                            data.subTitle = when {
                                messageItem.type == TYPE_TEXT -> {
                                    "${messageItem.userItemVo.name}:${messageItem.textItemVo?.content}"
                                }
                                messageItem.type == TYPE_RED_BAG -> {
                                    "戳啦：限时红包！"
                                }
                                messageItem.type == TYPE_GAME -> {
                                    "${messageItem.userItemVo.name}请大家玩游戏：${messageItem.localGameInfo!!.gameName}"
                                }
                                else -> {
                                    error("不应该出现这种情况 type = ${messageItem.type}")
                                }
                            }
                            mGroupAdapter.data.indexOf(data).takeIf { it >= 0 }?.let {
                                mGroupAdapter.notifyItemChanged(it, Unit)
                            }
                        }
                    }
                }
            }
            //插入红包数据
            appLaunch(appendFailProcess = { }) {
                if (data.type == 2) {
                    insertFirstFakeRedBag(data.id, homeData.messageInitVo)
                    // The first red bag goes in at once. The repeating loop starts after this 10 s
                    // plus a random 30–300 s, so 40–310 s in total.
                    delay(10000L)
                    val randomTime = (30..300).random().toLong()
                    delay(randomTime * 1000)
                    launch {
                        insertFakeRedBag(data.id, homeData.messageInitVo)
                    }
                }
            }
            //插入游戏数据
            if (data.type == 2) {
                appLaunch(appendFailProcess = { }) {
                    delay(4000)
                    insertFakeGame(data.id, homeData.messageInitVo)
                }
            }
        }
    }

    /**
     * 查询所有的数据
     */
    private suspend fun queryAllData() {
        DataSource.mAppDatabase.messageDao().getAllMsg().collectLatest {
            LogUtils.iTag(TAG, it)
        }
    }

    /**
     * 插入假的游戏信息
     */
    suspend fun insertFakeGame(groupId: Int, messageInitVo: HomeBean.MessageInitBean) {
        // The range only bounds the loop nominally; it runs until the coroutine is cancelled, and
        // the delay at the end is where cancellation takes effect. A group with no stored message
        // gets no game entry on that pass but still waits the full interval.
        for (gameCount in 0..Int.MAX_VALUE) {
            val randomGame = GameSdk.getRandomGame()
            if (randomGame != null) {
                DataSource.mAppDatabase.messageDao().getLatestMsg(groupId)?.apply {
                    createTime = System.currentTimeMillis()
                    type = TYPE_GAME
                    localGameInfo = MessageItemVo.LocalGameInfo(
                        randomGame.gameId,
                        randomGame.name,
                        randomGame.iconUrl
                    )
                    DataSource.mAppDatabase.messageDao().insert(this)
                }
            }
            // The limit is in seconds. For example, 60 gives a 60000 ms wait.
            delay(messageInitVo.gameMsgLimitTime * 1000L)
        }
    }

    /**
     * 插入假的红包数据
     */
    suspend fun insertFakeRedBag(groupId: Int, messageInitVo: HomeBean.MessageInitBean) {
        for (count in 0..Int.MAX_VALUE) {
            // nextInt throws for a bound of 0, so the bound is kept at least 1. With an empty list
            // the index is 0, getOrNull returns null and the default text is used.
            val random = Random.nextInt(messageInitVo.redMessageList.size.coerceAtLeast(1))
            val message = messageInitVo.redMessageList.getOrNull(random) ?: "限时红包！"
            DataSource.mAppDatabase.messageDao().getLatestMsg(groupId)?.apply {
                createTime = System.currentTimeMillis()
                type = TYPE_RED_BAG
                redMoneyItem = MessageItemVo.RedMoneyItem(message)
                DataSource.mAppDatabase.messageDao().insert(this)
            }
            val redMsgIntervalSec = messageInitVo.redMsgLimitTime
            delay(redMsgIntervalSec * 1000L)
        }
    }

    /**
     * 插入初始化红包数据
     */
    suspend fun insertFirstFakeRedBag(groupId: Int, messageInitVo: HomeBean.MessageInitBean) {
        val random = Random.nextInt(messageInitVo.redMessageList.size.coerceAtLeast(1))
        val message = messageInitVo.redMessageList.getOrNull(random) ?: "限时红包！"
        // This message is built from scratch rather than copied from the latest one, so it also
        // works in a group that has no stored messages yet.
        val itemVo = MessageItemVo(
                System.currentTimeMillis(),
                null,
                1L,
                MessageItemVo.RedMoneyItem(message),
                null,
                TYPE_RED_BAG,
                MessageItemVo.UserItemVo(
                        1,
                        "https://assets.example/prod/avatar.png",
                        "钱多多-林红红",
                ),
                false,
                groupId,
        )
        DataSource.mAppDatabase.messageDao().insert(itemVo)
    }

    private fun connectWebSocket(deviceId: Int, url: String) {
        WebSocketManager.configWebSocketClient(WebSocketParams(15L, 15L, 15L, 30L, true))
        val webSocketListener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                LogUtils.iTag(WEB_SOCKET_TAG, "onConnected url: $url$deviceId")
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                LogUtils.iTag(WEB_SOCKET_TAG, "onDisConnected url: $url$deviceId")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                LogUtils.iTag(WEB_SOCKET_TAG, "onMessage: $text")
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                LogUtils.iTag(WEB_SOCKET_TAG, "onMessage: ${bytes.utf8()}")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                LogUtils.iTag(WEB_SOCKET_TAG, "onFailure $t url: $url$deviceId")
            }
        }
        // The device id is appended directly with no separator. A url ending in "/ws/" with id 42
        // connects to ".../ws/42".
        WebSocketManager.createConnect("$url$deviceId", webSocketListener)
    }

    companion object {

        const val WEB_SOCKET_TAG = "WebSocket"
        const val TAG = "MsgHomeViewModel"

    }
}
