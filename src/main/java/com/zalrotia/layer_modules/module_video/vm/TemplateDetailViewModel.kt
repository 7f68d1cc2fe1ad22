/*
 * Loads a template's details and, when the user goes on, gets its zip resources before opening
 * photo selection. getParams fills the template id and type, onViewCreate uses the id to request
 * details into mTemplateDetail, and fetchZipSource later reads that value, so details must arrive
 * first. If an unpacked folder already exists it is reused. Otherwise the zip is downloaded, its
 * entries are checked, and it is unpacked off the main thread while the dialog shows progress.
 */
package com.zalrotia.layer_modules.module_video.vm

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ZipUtils
import com.zalrotia.framework.base.model.SpaceModel
import com.zalrotia.layer_modules.CYPermissionUtil
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.config.Config
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.model.bean.TemplateDetailBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.zalrotia.layer_modules.pub.util.download.DownLoadListener
import com.zalrotia.layer_modules.pub.util.download.DownManager

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient

class TemplateDetailViewModel : CYViewModel<SpaceModel>() {

    /**
     * Stays 0 when the intent is null or lacks the extra, and 0 is then sent as the request id.
     */
    var mTemplateId = 0
    var mTemplateType = 0

    val mTemplateDetail = MutableLiveData<TemplateDetailBean>()

    override fun getParams(intent: Intent?, argument: Bundle?) {
        super.getParams(intent, argument)
        intent?.apply {
            mTemplateId = getIntExtra("template_id", 0)
            mTemplateType = getIntExtra("template_type", 0)
        }
    }


    fun checkAndFetchZipSource() {
        // The download only starts once the storage permission is granted; on denial only a toast
        // is shown.
        CYPermissionUtil.singlePermissionCheck("STORAGE", {
            //准备好了
            fetchZipSource()
        }, {
            ToastUtils.showShort("请打开存储权限")
        })
    }

    private fun fetchZipSource() {
        //检查本地是否存在

        val downloadStartTime = System.currentTimeMillis()

        val zipUrl = mTemplateDetail.value!!.zipUrl
        // The archive name is the last URL segment, e.g. ".../res/foo.zip" gives "foo.zip", saved
        // as mTemplateZipDir/foo.zip and unpacked into mUnZipDir/foo.
        val zipName = zipUrl.split("/").last()
        val zipSavePath = Config.PATH.mTemplateZipDir + "/" + zipName
        val unZipPath = Config.PATH.mUnZipDir + "/" + FileUtils.getFileNameNoExtension(zipName)
        val unZipFileDir = File(unZipPath)

        //本地存在就不下载了，直接进入到选图的页面
        if (FileUtils.isFileExists(unZipFileDir)) {
            //文件已存在
            CYRouter.startSelectPhotosActivity(
                unZipPath,
                mTemplateId,
                mTemplateType,
                mTemplateDetail.value!!.maxReplactCount,
                mTemplateDetail.value!!.name
            )
            return
        }

        //下载并解压缩
        progressLaunch {
            val downManager = DownManager(object :
                DownLoadListener {
                override fun onProgress(progress: Int) {
                    // Capped at 99 so the dialog never reads complete while unzipping is still
                    // pending; 100 is posted only after unpacking.
                    mDialogProgress.postValue(Math.min(progress, 99))
                }

                override fun onComplete() {}
                override fun onError(exception: Exception) {}
            })

            // Download, entry check, clearing and unzipping all run on the IO dispatcher, and the
            // block yields the unpacked folder.
            val zipSource = withContext(Dispatchers.IO) {
                val okHttpClient = OkHttpClient()
                val zipFilePath = downManager.downFileSync(okHttpClient, zipUrl, zipSavePath)
                // Runs before anything is written into unZipPath, so a rejected archive throws
                // before the folder is cleared or filled.
                checkZipEntries(zipFilePath!!.path, unZipFileDir)
                //删除以前的！！！
                FileUtils.deleteAllInDir(unZipPath)
                try {
                    ZipUtils.unzipFile(zipFilePath!!.path, unZipPath)
                } catch (e: Exception) {
                    // A partly unpacked folder is removed so the next tap downloads again.
                    FileUtils.delete(unZipPath)
                    throw e
                }
                unZipFileDir
            }

            mDialogProgress.postValue(100)

            //track
            val downloadOverTime = System.currentTimeMillis()
            // Elapsed time spans the existence check, download and unzip, in milliseconds.
            CYTrackUtil.templateDownloadTrack(
                mTemplateId.toString(),
                mTemplateType.toString(),
                (downloadOverTime - downloadStartTime).toString()
            )
            //去选图
            CYRouter.startSelectPhotosActivity(
                unZipPath,
                mTemplateId,
                mTemplateType,
                mTemplateDetail.value!!.maxReplactCount,
                mTemplateDetail.value!!.name
            )
        }
    }


    /**
     * Throws IOException when any entry resolves outside destDir once "..", links and similar
     * parts are resolved.
     */
    private fun checkZipEntries(zipPath: String, destDir: File) {
        val basePath = destDir.canonicalPath
        ZipFile(zipPath).use { zip ->
            for (entry in zip.entries()) {
                val target = File(destDir, entry.name).canonicalPath
                // Matching on basePath plus the separator keeps a sibling like /d/foobar from
                // passing for /d/foo, and an entry "../x" becoming /d/x is rejected.
                if (target != basePath && !target.startsWith(basePath + File.separator)) {
                    throw IOException("Invalid zip entry: " + entry.name)
                }
            }
        }
    }

    override suspend fun onViewCreate() {
        val params = createRequestBody("id" to mTemplateId)
        val templateDetail =
            CYRepository.mTemplateService.fetchTemplate(params).check<TemplateDetailBean>()
        // postValue sets the value asynchronously, so mTemplateDetail.value stays null until the
        // main thread applies it.
        mTemplateDetail.postValue(templateDetail)
    }


}
