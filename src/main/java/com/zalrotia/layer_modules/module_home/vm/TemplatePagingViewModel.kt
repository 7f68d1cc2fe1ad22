/*
 * Shows a paged list of templates of one type. When a template is picked, it downloads and unpacks
 * the template's zip and then opens photo selection. The lazily built adapter is tied to the
 * loading state and mIsEnd through Paging3Mediator, and onViewCreate feeds it the cached paging
 * flow. getParams must run before onViewCreate so that mTemplateType picks the right list.
 * mTemplateItem must be set before checkAndFetchZipSource, which reuses an unpacked folder if one
 * exists or else downloads with progress shown through mDialogProgress.
 */
package com.zalrotia.layer_modules.module_home.vm

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.layer_modules.CYPermissionUtil
import com.zalrotia.layer_modules.module_home.ui.adapter.TemplateAdapter
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.CYRules
import com.zalrotia.layer_modules.pub.config.Config
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.cyconfig.loading.Paging3Mediator
import com.zalrotia.layer_modules.pub.model.bean.TemplateListBean
import com.zalrotia.layer_modules.pub.model.repository.CYPaging
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.zalrotia.layer_modules.pub.util.download.DownLoadListener
import com.zalrotia.layer_modules.pub.util.download.DownManager

import java.io.File
import java.util.zip.ZipFile

import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import okhttp3.OkHttpClient

class TemplatePagingViewModel : CYViewModel<SpaceModel>() {

    val mIsEnd = MutableLiveData<Boolean>()
    /**
     * Posted true on each load-state change while the remote append is loading and the retain rule
     * allows it, so it can fire more than once.
     */
    val mIsShowRetain = MutableLiveData<Boolean>()
    /**
     * Stays 0 when no argument bundle is given; Bundle.getInt also gives 0 for a missing key.
     */
    var mTemplateType = 0
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * caller must set it before checkAndFetchZipSource.
     */
    lateinit var mTemplateItem: TemplateListBean.TemplateItem

    val mAdapter: TemplateAdapter by lazy {
        TemplateAdapter().apply {
            Paging3Mediator(
                this,
                mLoadingViewState,
                mIsEnd
            )
            addLoadStateListener { loadState ->
                val extraIsAppending = loadState.mediator?.append is LoadState.Loading
                if (extraIsAppending && CYRules.RetainDialogRule.isTemplateListRetainDialogShow()) {
                    mIsShowRetain.postValue(true)
                }
            }
            mItemClickListener = {
                CYRouter.startTemplateDetailActivity(it.id, mTemplateType)
            }
            mSubmitClickListener = {
                CYRouter.startTemplateDetailActivity(it.id, mTemplateType)
            }
        }
    }

    override fun getParams(intent: Intent?, argument: Bundle?) {
        super.getParams(intent, argument)
        argument?.let {
            mTemplateType = it.getInt("template_type")
        }
    }

    fun checkAndFetchZipSource() {
        CYPermissionUtil.singlePermissionCheck("STORAGE", {
            fetchZipSource()
        }, {
            ToastUtils.showShort("请打开存储权限")
        })
    }

    private fun fetchZipSource() {
        val start = System.currentTimeMillis()

        // The return inside run leaves fetchZipSource itself, so a null zipUrl only shows the
        // toast.
        val downloadUrl = mTemplateItem.zipUrl
            ?: run {
                ToastUtils.showShort("找不到模板资源")
                return
            }

        // The last URL segment names both the saved zip and the unpack folder, e.g.
        // ".../t/abc.zip" gives "abc.zip" and the folder "abc". A URL ending in "/" gives an empty
        // name and is rejected.
        val fileName = downloadUrl.split("/").last()
        if (fileName.isEmpty() || fileName == "." || fileName == "..") {
            ToastUtils.showShort("找不到模板资源")
            return
        }
        val savedDir = Config.PATH.mTemplateZipDir + "/" + fileName
        val unZipDir =
            Config.PATH.mUnZipDir + "/" + FileUtils.getFileNameNoExtension(fileName)

        // Template already unpacked: go straight to photo selection
        val unZipFile = File(unZipDir)
        // Only the folder's existence is checked; a failed unpack deletes it below, so a leftover
        // partial folder is not treated as ready.
        if (FileUtils.isFileExists(unZipFile)) {
            CYRouter.startSelectPhotosActivity(
                unZipDir,
                mTemplateItem.id,
                mTemplateType,
                mTemplateItem.maxReplactCount,
                mTemplateItem.name
            )
            return
        }

        progressLaunch {
            val downManager =
                DownManager(object : DownLoadListener {
                    override fun onComplete() {

                    }

                    override fun onProgress(progress: Int) {
                        // Capped at 99 so that 100 is posted only after unpacking has also
                        // finished.
                        mDialogProgress.postValue(min(progress, 99))
                    }

                    override fun onError(exception: Exception) {

                    }

                })
            withContext(Dispatchers.IO) {
                val file =
                    downManager.downFileSync(OkHttpClient(), downloadUrl, savedDir)

                // Clears any leftover contents so old files don't mix with the new template.
                FileUtils.deleteAllInDir(unZipDir)
                try {
                    // A null file from downFileSync throws here, is caught like any other
                    // exception, and also removes the folder.
                    unzipInto(file!!.path, unZipDir)
                } catch (e: Exception) {
                    // A partly unpacked folder is removed so the next tap downloads again.
                    FileUtils.delete(unZipDir)
                    throw e
                }
                unZipFile
            }
            mDialogProgress.postValue(100)
            // Milliseconds from the start of fetchZipSource, so the time covers both download and
            // unpack, sent as text.
            val costTime =
                "${System.currentTimeMillis() - start}"
            CYTrackUtil.templateDownloadTrack(mTemplateItem.id.toString(), mTemplateType.toString(), costTime)
            CYRouter.startSelectPhotosActivity(
                unZipDir,
                mTemplateItem.id,
                mTemplateType,
                mTemplateItem.maxReplactCount,
                mTemplateItem.name
            )
        }
    }

    private fun unzipInto(zipPath: String, destDir: String) {
        // Made canonical so the prefix check below compares resolved paths, not raw ones
        // containing "..".
        val dest = File(destDir).canonicalFile
        dest.mkdirs()
        ZipFile(zipPath).use { zip ->
            for (entry in zip.entries()) {
                val target = File(dest, entry.name).canonicalFile
                // Skips entries that resolve outside dest, e.g. "../x". The separator is appended
                // so that a sibling such as "dirX" does not pass as inside "dir".
                if (!target.path.startsWith(dest.path + File.separator)) {
                    continue
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input ->
                        target.outputStream().use { output -> input.copyTo(output) }
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new flow; cachedIn keeps its pages in memory for as long as
     * viewModelScope lives.
     */
    fun getPagingData(typeId: Int): Flow<PagingData<TemplateListBean.TemplateItem>> =
        CYPaging.getTemplatePagingData(typeId).cachedIn(viewModelScope)

    override suspend fun onViewCreate() {
        // collectLatest stops the previous submitData when a new PagingData generation arrives.
        getPagingData(mTemplateType).collectLatest {
            mAdapter.submitData(it)
        }
    }

    companion object {
        const val TAG = "TemplatePagingViewModel"
    }
}
