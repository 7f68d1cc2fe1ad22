/*
 * Backs a group chat screen. It exposes the group's stored messages as a database Flow and runs
 * network calls to send messages, create and claim red bags, and start and end a game. Each action
 * runs inside appLaunch and writes its results to the local message table or to LiveData. The game
 * calls must run in order: createGameRedBag stores the new red bag id, then endGameRedBag sends
 * that id back and publishes the returned level value through mGameEndValue. If endGameRedBag runs
 * first, it sends 0.
 */
package com.zalrotia.message.msglist

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalrotia.appframework.Ad
import com.zalrotia.appframework.coroutineext.appLaunch
import com.zalrotia.appframework.mvvm.AppViewModel
import com.zalrotia.appframework.repository.DataSource
import com.zalrotia.appframework.repository.db.bean.MessageItemVo
import com.zalrotia.appframework.repository.db.bean.TYPE_SELF_TEXT
import com.zalrotia.appframework.router.AppRouter
import com.zalrotia.colorfulin.framework.net.createRequestBody
import com.zalrotia.game.GameSdk
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class MsgGroupViewModel @Inject constructor() : AppViewModel() {

  companion object {

    const val TAG = "MsgGroupViewModel"
  }

  /**
   * 某个群的消息
   */
  val mMsgFlow: Flow<List<MessageItemVo>> by lazy {
    // This runs lazily on first access, so mIntent must be set before mMsgFlow is first read. A
    // missing intent or extra gives group id 0.
    val groupId = mIntent?.getIntExtra("群id", 0) ?: 0
    DataSource.mAppDatabase.messageDao()
        .getGroupMsg(groupId)
  }

  /**
   * 游戏红包id，结束游戏时使用
   */
  private var mGameRedBagId = 0

  /**
   * 游戏结束后 获取到的关卡信息
   */
  var mGameEndValue: MutableLiveData<Long> = MutableLiveData()

  override suspend fun onViewCreate() {

  }

  fun createRedBag(action: (redBagId: Long) -> Unit) {

    appLaunch {
      // The request body carries no fields. The callback runs only when data is non-null, with the
      // int id widened to Long.
      val responseBean = DataSource.Net.mRedBagService.createRedBag(createRequestBody())
      responseBean.data?.let {
        action.invoke(it.id.toLong())
      }
    }
  }

  fun sendMsg(message: String, qunId: Int) {
    val body = createRequestBody(
        Pair("qunId", qunId),
        Pair("message", message)
    )
    appLaunch {
      val responseBean = DataSource.Net.mMsgService.sendMessage(body)
      // On code 700 the server message is shown as a toast and nothing is inserted.
      if (responseBean.code == 700) {
        ToastUtils.showShort(responseBean.message)
      } else {
        responseBean.data?.let {
          // The type is set before the insert so that MsgAdapter draws the stored reply with the
          // self-message layout.
          it.type = TYPE_SELF_TEXT

          DataSource.mAppDatabase.messageDao()
              .insert(message = it)
        }
      }
    }
  }

  fun startRBRewardAD(activity: Activity, item: MessageItemVo, redBagId: Long) {
    appLaunch {
      LogUtils.iTag("ADTEST", "enter")
      // A result of -1 counts as failure. Any other value marks the item as claimed.
      if (Ad.openRedBagAd(activity, redBagId) == -1L) {
        ToastUtils.showShort("红包领取失败")
      } else {
        // The item is changed in place and saved with updateMsg before the detail screen opens, so
        // the list shows it as claimed.
        item.hasGetRedBag = true
        item.redMoneyItem?.let {
          it.content = "已领取"
        }
        DataSource.mAppDatabase.messageDao()
            .updateMsg(item)
        AppRouter.startRedBagDetailAct(redBagId)
      }
    }
  }

  /**
   * 创建游戏专用的红包id, 并启动游戏
   */
  fun createGameRedBag(gameId: String) {
    appLaunch {
      val responseBean = DataSource.Net.mRedBagService.createRedBag(createRequestBody())
      responseBean.data?.let {
        // The id is stored before the game starts because endGameRedBag reads it. When data is
        // null the game is not started.
        mGameRedBagId = it.id
        GameSdk.startGame(gameId)
      }
    }
  }

  /**
   * 通知服务端游戏结束,返回信息，时其中的value有用（关卡信息）
   */
  fun endGameRedBag() {
    appLaunch {
      val responseBean = DataSource.Net.mRedBagService.endGame(
          createRequestBody(
              Pair("id", mGameRedBagId)
          )
      )
      responseBean.data?.let {
        // Publishes the level value that the server returned for the stored red bag id.
        mGameEndValue.value = it.value
      }
    }
  }

}
