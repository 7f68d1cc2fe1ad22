/*
 * Shows one work: fetchOpusDetail loads its details into mOpusDetailLiveData, fetchOpusRead marks
 * it read locally and on the server, and fetchWorksSource turns its video URL into a local file.
 * The local path reaches observers through workPath. This happens at once if the file already
 * exists, or after a download whose progress drives mDialogProgress.
 */
package com.zalrotia.layer_modules.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.FileUtils
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.R
import com.zalrotia.layer_modules.module_video.adapter.ShareBean
import com.zalrotia.layer_modules.pub.config.Config
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.ext.launch
import com.zalrotia.layer_modules.pub.model.bean.OpusDetailBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import com.zalrotia.layer_modules.pub.util.download.DownLoadListener
import com.zalrotia.layer_modules.pub.util.download.DownManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import java.io.File

class OpusDetailViewModel : CYViewModel<SpaceModel>() {

    val workPath = MutableLiveData<String>()

    val mOpusDetailLiveData = MutableLiveData<OpusDetailBean>()

    /**
     * 分享类型数据
     */
    val mShareType =
        MutableLiveData<MutableList<ShareBean>>(
            mutableListOf(
                ShareBean("微信", R.drawable.icon_share_wechat),
                ShareBean("朋友圈", R.drawable.icon_share_cricle),
                ShareBean("抖音", R.drawable.icon_share_tiktok),
                ShareBean("快手", R.drawable.icon_share_ks),
            )
        )


    fun fetchOpusDetail(id: Int) {
        launch {
            CYRepository.mMembershipCenterService.opusDetail(createRequestBody("id" to id)).check().apply {
                mOpusDetailLiveData.value = this
            }
        }
    }

    fun fetchOpusRead(id: Int) {
        // Saved locally before the request starts, so the local read state is recorded even if the
        // server call fails; the response code is read and discarded.
        CYAppCache.saveMineWorksState(id.toString())
        launch {
            CYRepository.mMembershipCenterService.opusRead(createRequestBody("id" to id)).code
        }
    }

    override suspend fun onViewCreate() {

    }

    fun fetchWorksSource(videoPath: String) {
        // The cache key is only the last path segment: for a/b/clip.mp4 the file is
        // mProductDir/clip.mp4, so two URLs ending in the same name share one cached file.
        val split = videoPath.split("/")
        val name = split.last()
        val folderPath = Config.PATH.mProductDir + "/" + name
        val mVideoPath: File = File(folderPath)
        // 判断缓存过的视频
        if (FileUtils.isFileExists(mVideoPath)) {
            workPath.postValue(folderPath)
            return
        }
        progressLaunch {
            val downManager = DownManager(listener = object : DownLoadListener {
                override fun onProgress(progress: Int) {
                    // Capped at 99 so the dialog shows 100 only after downFileSync has returned.
                    mDialogProgress.postValue(minOf(progress, 99))
                }

                override fun onComplete() {

                }

                override fun onError(exception: Exception) {
                }

            })
            val file = withContext(Dispatchers.IO) {
                downManager.downFileSync(
                    OkHttpClient(),
                    videoPath,
                    folderPath
                )!!
                // The block yields mVideoPath, the target file, once downFileSync returns
                // non-null; a null result throws at the !! and workPath is never posted.
                mVideoPath
            }
            mDialogProgress.postValue(100)
            workPath.postValue(folderPath)
        }
    }

}
