/*
 * Backs a screen that lists the user's works. It exposes a cached paging flow, plus an adapter
 * wired to loading-state and end-of-list LiveData. It also offers actions to delete a work and to
 * fetch a work's video file. Deletion posts the response code to deleteCode only on success.
 * Fetching first looks for a local copy by file name in the product directory and posts its path
 * to workPath. Otherwise it downloads on the IO dispatcher, reports progress through
 * mDialogProgress, and then posts 100 and the path.
 */
package com.zalrotia.layer_modules.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.blankj.utilcode.util.FileUtils
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.layer_modules.module_mine.ui.adapter.MineOpusListAdapter
import com.zalrotia.layer_modules.pub.config.Config
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.cyconfig.loading.Paging3MineOpusListPaingMediator
import com.zalrotia.layer_modules.pub.ext.launch
import com.zalrotia.layer_modules.pub.model.bean.MineOpusListBean
import com.zalrotia.layer_modules.pub.model.repository.CYPaging
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import com.zalrotia.layer_modules.pub.util.download.DownLoadListener
import com.zalrotia.layer_modules.pub.util.download.DownManager
import com.zalrotia.network.core.entity.BaseResponseEntity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class MineOpusListPagingViewModel : CYViewModel<SpaceModel>() {

    companion object {
        const val TAG = "MineOpusListPagingViewModel"
    }

    /**
     * 作品列表适配器，创建时绑定分页加载状态
     */
    val mAdapter: MineOpusListAdapter by lazy {
        // Because this block is lazy, mIsEnd, which is declared further down, is already
        // initialized by the time the mediator receives it on first access.
        MineOpusListAdapter().also { adapter ->
            Paging3MineOpusListPaingMediator(adapter, mLoadingViewState, mIsEnd)
        }
    }

    val workPath = MutableLiveData<String>()


    /**
     * 刚进入该页面时的初始数据
     */
    override suspend fun onViewCreate() {
    }

    /**
     * 从接口获取用户作品列表
     */
    fun getPagingData(): Flow<PagingData<MineOpusListBean.OpusList>> =
        CYPaging.getMineOpusListPagingData().cachedIn(viewModelScope)

    //分页是否已到末尾
    val mIsEnd = MutableLiveData<Boolean>()

    var deleteCode = MutableLiveData<Int>()

    /**
     * 删除作品
     */
    fun deleteWorks(id: Int) {
        launch {
           val result  = CYRepository.mMembershipCenterService.opusDelete(createRequestBody(Pair("id",id)))
            // Responses with any other code post nothing, so observers of deleteCode only ever see
            // the success code.
            if (result.code== BaseResponseEntity.SUCCESS_CODE){
                deleteCode.postValue(result.code)
            }
        }
    }


    /**
     * 获取作品素材
     */
    fun fetchWorksSource(videoPath: String) {
        // For example, "a/b/clip.mp4" gives "clip.mp4", and a path with no slash gives itself.
        val fileName = videoPath.split("/").last()//文件名用于判断有没有下载过
        val mPath = "${Config.PATH.mProductDir}/$fileName"

        val mVideoPath = File(mPath)
        if (FileUtils.isFileExists(mVideoPath)) {
            workPath.postValue(mPath)
            return
        }
        progressLaunch {
            //开始下载
            val downloadResult = let {
                val downloadManager = DownManager(object : DownLoadListener {
                    override fun onProgress(progress: Int) {
                        // Progress is capped at 99, so 100 appears only after the synchronous
                        // download has returned.
                        mDialogProgress.postValue(progress.coerceAtMost(99))
                    }

                    override fun onComplete() {
                    }

                    override fun onError(exception: Exception) {
                    }
                })
                withContext(Dispatchers.IO) {
                    let {
                        val downResult = downloadManager.downFileSync(OkHttpClient(), videoPath, mPath)
                        // A null download result throws here, so the posts of 100 and of workPath
                        // are skipped.
                        downResult!!
                        mVideoPath
                    }
                }
            }

            mDialogProgress.postValue(100)
            workPath.postValue(mPath)
        }
    }
}
