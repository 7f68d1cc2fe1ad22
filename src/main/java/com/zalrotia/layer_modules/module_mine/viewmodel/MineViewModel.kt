/*
 * Backs the personal page: it loads and caches member info, deletes a work, gets a work's video as
 * a local file, and supplies the paged work list. Results go out through the LiveData fields for
 * the view to observe, not as return values; the calls run inside launch or progressLaunch and
 * publish with postValue. The adapter is created lazily and linked to a paging mediator that
 * shares mLoadingViewState and mIsEnd.
 */
package com.zalrotia.layer_modules.module_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.blankj.utilcode.util.FileUtils
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.module_mine.ui.adapter.MineOpusListAdapter
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.config.Config
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.cyconfig.loading.Paging3MineOpusListPaingMediator
import com.zalrotia.layer_modules.pub.ext.launch
import com.zalrotia.layer_modules.pub.model.bean.MemberInfoBean
import com.zalrotia.layer_modules.pub.model.bean.MineOpusListBean
import com.zalrotia.layer_modules.pub.model.repository.CYPaging
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import com.zalrotia.layer_modules.pub.util.download.DownLoadListener
import com.zalrotia.layer_modules.pub.util.download.DownManager
import com.zalrotia.network.core.entity.BaseResponseEntity

import java.io.File

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

class MineViewModel : CYViewModel<SpaceModel>() {

    companion object {
        const val TAG = "MineOpusListPagingViewModel"
    }

    val mMemberInfo = MutableLiveData<MemberInfoBean>()

    /**
     * Receives a code only when the member info request returns 650.
     */
    val loginCode = MutableLiveData<Int>()

    /**
     * Receives the local path of a work's video once it exists on disk, whether it was already
     * there or just downloaded.
     */
    val workPath = MutableLiveData<String>()

    /**
     * Posted only when the delete succeeds; on failure nothing is posted.
     */
    var deleteCode = MutableLiveData<Int>()

    val mIsEnd = MutableLiveData<Boolean>()


    //作品列表适配器
    val mAdapter: MineOpusListAdapter by lazy {
        val mineOpusListAdapter = MineOpusListAdapter()
        // The mediator is given the adapter with mLoadingViewState and mIsEnd, so list loading
        // status reaches observers through those fields.
        Paging3MineOpusListPaingMediator(mineOpusListAdapter, mLoadingViewState, mIsEnd)
        mineOpusListAdapter

    }


    override suspend fun onViewCreate() {

    }

    fun deleteWorks(id: Int) {
        launch {
            val requestBody = createRequestBody("id" to id)
            val code =CYRepository.mMembershipCenterService.opusDelete(requestBody).code
            if (code == BaseResponseEntity.SUCCESS_CODE){
                deleteCode.postValue(code)
            }
        }
    }

    //本地已有作品文件则直接使用，否则下载到作品目录
    fun fetchWorksSource(videoPath: String) {
        // The local name is the last path segment, e.g. ".../a/clip.mp4" becomes
        // "<mProductDir>/clip.mp4"; two URLs ending in the same name share one local file.
        val parts = videoPath.split("/")
        val videoFullName = parts.last()
        val videoPathFullName = "${Config.PATH.mProductDir}/$videoFullName"
        val path = File(videoPathFullName)
        if (FileUtils.isFileExists(path)) {
            workPath.postValue(videoPathFullName)
        } else {
            progressLaunch {
                val downManager = DownManager(object : DownLoadListener {

                    override fun onProgress(progress: Int) {
                        // Progress is capped at 99 so that 100 is posted only after the download
                        // returns.
                        mDialogProgress.postValue(min(progress, 99))
                    }

                    override fun onError(exception: Exception) {
                    }


                    override fun onComplete() {
                    }
                })

                // If downFileSync returns null, the !! throws, so neither 100 nor workPath is
                // posted.
                withContext(Dispatchers.IO) {
                    downManager.downFileSync(
                        OkHttpClient(),
                        videoPath,
                        videoPathFullName
                    )!!
                    path
                }
                mDialogProgress.postValue(100)
                workPath.postValue(videoPathFullName)
            }
        }
    }

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so collecting again after a configuration
     * change reuses them.
     */
    fun getPagingData(): Flow<PagingData<MineOpusListBean.OpusList>> =
        CYPaging
            .getMineOpusListPagingData()
            .cachedIn(viewModelScope)

    fun getMemberInfoData() {
        launch {
            // memberInfo is requested twice on success: once here to read the code, and again to
            // get the checked bean.
            val code = CYRepository.mMembershipCenterService.memberInfo().code
            val bean = if (code == BaseResponseEntity.SUCCESS_CODE) {
                CYRepository.mMembershipCenterService.memberInfo()
                    .check()
            } else {
                // With 650 the user is marked logged out and no member info is posted.
                if (code == 650) {
                    loginCode.postValue(code)
                    CYAppCache.saveUserLoginState(false)
                    return@launch
                } else {
                    // Any other failure posts the cached personal info instead.
                    mMemberInfo.postValue(CYAppCache.personalInfo)
                    return@launch
                }
            }
            mMemberInfo.postValue(bean)
            CYAppCache.savePersonalInfo(bean)
            CYAppCache.saveUserLoginState(true)
        }
    }

    fun toSettingActivity() = CYRouter.startSettingActivity()

}
