/*
 * Runs a photo-picking screen that lists the device's JPEG and PNG images, lets the user pick up
 * to a set count and reorder the picks, then turns them into an MP4 with a template, uploads it
 * and registers it as a work. onCreate queries MediaStore on the IO dispatcher into photosPath and
 * publishes it through mPhotos. selectPhotos and deletePhotos flip an entry's isSelected flag and
 * add or remove the matching entry in the shared selectPhotos list, which movePhotos reorders.
 * commit renders that ordered list while fetching upload credentials in parallel, then uploads,
 * calls the create API and drives mDialogProgress, with rendering filling the first 90% and the
 * upload the rest.
 */
package com.zalrotia.layer_modules.module_home.viewmodel

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.framework.base.BaseApplication
import com.zalrotia.layer_modules.module_home.entity.AllPhotosEntity
import com.zalrotia.layer_modules.module_home.entity.SelectPhotosEntity
import com.zalrotia.layer_modules.module_home.repository.HomeRepository
import com.zalrotia.layer_modules.module_video.VEHelper
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.config.Config
import com.zalrotia.layer_modules.pub.cy.CYViewModel
import com.zalrotia.layer_modules.pub.encrypt.AESUtil
import com.zalrotia.layer_modules.pub.excepiton.LicenseException
import com.zalrotia.layer_modules.pub.ext.launch
import com.zalrotia.layer_modules.pub.model.AppConfig
import com.zalrotia.layer_modules.pub.model.bean.OssSecretBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import com.zalrotia.layer_modules.pub.oss.BSYOssHelper
import com.zalrotia.layer_modules.pub.util.CYTrackUtil
import com.ninetripods.aopermission.permissionlib.annotation.NeedPermission
import com.umeng.commonsdk.internal.crash.UMCrashManager
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import java.util.Collections

class SelectPhotosViewModel : CYViewModel<HomeRepository>() {

    companion object {
        const val TAG = "SelectPhotosViewModel"
    }

    /**
     * Filled once by loadPhotos; the same list object is posted to mPhotos, so later isSelected
     * changes made through mPhotos.value change these entries.
     */
    private var photosPath = mutableListOf<AllPhotosEntity>()
    val mPhotos: MutableLiveData<List<AllPhotosEntity>> = MutableLiveData(mutableListOf())
    val mSelectPhotos = MutableLiveData<List<SelectPhotosEntity>>(mutableListOf())
    /**
     * selectPhotos and mSelectPhotos are posted the same mutable list object; commit reads this
     * one, in its current order.
     */
    val selectPhotos = MutableLiveData<MutableList<SelectPhotosEntity>>(mutableListOf())
    /**
     * Upper limit on picks, and also the exact number of paths commit hands to the renderer.
     */
    var mPhotosNum = 0//拼版需要几张照片

    var mTemplateId = 0
    var mTemplateType = 0
    var mTemplateName: String = ""

    override fun getParams(intent: Intent?, argument: Bundle?) {
        intent?.also { _intent ->
            mTemplateId = _intent.getIntExtra("template_id", 0)
            mTemplateType = _intent.getIntExtra("template_type", 0)
            // When no name is passed, a fixed default title is used, which later goes to the
            // result screen.
            mTemplateName = _intent.getStringExtra("template_name") ?: "作品展示"
        }
    }


    override suspend fun onViewCreate() {}

    override fun onCreate() {
        super.onCreate()
        // mPhotos is posted only after the query has finished on the IO dispatcher.
        launch {
            withContext(Dispatchers.IO) {
                loadPhotos()
            }
            mPhotos.postValue(photosPath)
        }
    }

    @NeedPermission(value = [Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE])
    fun loadPhotos() {

        val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Newest first by date taken, so index 0 in mPhotos is the most recent photo.
        val imageSortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC"
        //指定只取出png或jpeg
        val selection =
            MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?"
        // The three MIME types bind in order to the three placeholders in the selection.
        val selectionArgs = arrayOf("image/jpeg", "image/png", "image/jpg")
        BaseApplication.application.contentResolver.query(
            imageUri, null, selection, selectionArgs, imageSortOrder
        ).apply {
            // The query may return null; then nothing is added and the photo list stays empty.
            if (this != null) {
                var imagePath = ""
                while (moveToNext()) {
                    imagePath =
                        getString(getColumnIndex(MediaStore.Images.Media.DATA))
                    photosPath.add(AllPhotosEntity(imagePath, false))
                }
                close()
            }
        }
    }


    fun setPhotosNum(num: Int) {
        mPhotosNum = num
    }


    /**
     * @param position 被选中照片的索引
     * @param selectPhotoPath 被选中照片的路径
     */
    fun selectPhotos(position: Int, selectPhotoPath: String) {
        // When the selection is full, only a tap on an already selected photo can go on. For
        // example, with mPhotosNum 3 and 3 picks, tapping an unselected photo shows the toast.
        // With mPhotosNum 0, every new pick is refused.
        if (selectPhotos.value?.size == mPhotosNum && !mPhotos.value!![position].isSelected) {
            ToastUtils.showShort("您选择的照片数量足够了哦")
            return
        }
        // The list is posted again after the flag flips so that observers redraw the grid.
        mPhotos.value!![position].isSelected = !mPhotos.value!![position].isSelected
        mPhotos.postValue(mPhotos.value!!)
        val selectList = selectPhotos.value!!
        // Search by path: a match means the tap was a deselect, so the entry is removed and the
        // method returns. An empty list gives an empty range and falls through to the add.
        for (i in 1..selectList.size) {
            if (selectList[i - 1].selectPhotosPath == selectPhotoPath) {
                selectList.removeAt(i - 1)
                mSelectPhotos.postValue(selectList)
                selectPhotos.postValue(selectList)
                return
            }
        }
        // New picks go at the end. Their index in the full list is stored so a later delete can
        // clear the right flag.
        selectList.add(SelectPhotosEntity(selectPhotoPath, position))
        mSelectPhotos.postValue(selectList)
        selectPhotos.postValue(selectList)
    }


    /**
     * 移动照片
     */
    fun movePhotos(prePosition: Int, postPosition: Int) {
        val selectList = selectPhotos.value!!
        // Moves one item by swapping neighbours in turn, which shifts the items between by one.
        // For example, [A,B,C,D] moved from 0 to 2 becomes [B,C,A,D]. Equal positions change
        // nothing.
        if (prePosition < postPosition) {
            for (i in prePosition until postPosition) {
                Collections.swap(selectList, i, i + 1)
            }
        } else {
            for (i in prePosition downTo postPosition + 1) {
                Collections.swap(selectList, i, i - 1)
            }
        }
        // Only selectPhotos is posted again here; mSelectPhotos is not.
        selectPhotos.postValue(selectList)
    }


    /**
     * 移除照片
     */
    fun deletePhotos(position: Int, imagePath: String, inAllPhotosPosition: Int) {
        // inAllPhotosPosition is the index stored in SelectPhotosEntity, so the matching grid
        // entry is unflagged before its path is removed from the selection.
        mPhotos.value!![inAllPhotosPosition].isSelected =
            !mPhotos.value!![inAllPhotosPosition].isSelected
        mPhotos.postValue(mPhotos.value!!)
        for (i in 1..selectPhotos.value!!.size) {
            if (imagePath == selectPhotos.value!![i - 1].selectPhotosPath) {
                selectPhotos.value!!.removeAt(i - 1)
                mSelectPhotos.postValue(selectPhotos.value)
                selectPhotos.postValue(selectPhotos.value)
                return
            }
        }
    }


    fun commit(templateFolder: String) {

        // A visible progress dialog marks a commit that is already running, so a repeat call
        // returns.
        if (mProgressDialogVisible.value == true) return

        // On any failure: reset and hide the progress dialog, show a toast for a license error,
        // then log the error and report it to the crash service.
        launch({
            mDialogProgress.value = 0
            mProgressDialogVisible.value = false
            if (it is LicenseException) {
                ToastUtils.showShort("License异常")
            }
            LogUtils.iTag(TAG, it.message)
            UMCrashManager.reportCrash(BaseApplication.application, it)
        }) {

            mProgressDialogVisible.value = true
            mDialogProgress.value = 0

            // The timestamp name is reused as the suffix of the upload key.
            val fileName = "${System.currentTimeMillis()}.mp4"
            val outPutFilePath = "${Config.PATH.mProductDir}/${fileName}"

            var filePaths = arrayOf<String>()
            // Photos repeat cyclically to reach mPhotosNum. For example, 5 needed with picks [A,B]
            // gives A,B,A,B,A. With no picks, size is 0 and the modulo throws, which goes to the
            // error handler.
            for (i in 0 until mPhotosNum) {
                val size = selectPhotos.value!!.size
                val path = selectPhotos.value!![i % size].selectPhotosPath
                filePaths = filePaths.plus(path)
                LogUtils.iTag(TAG, i, size, path)
            }

            // Started with async so the credential request runs during rendering. It is awaited
            // only when the upload begins. The checked response is decrypted with the first 16
            // characters of the token and then parsed from JSON.
            val secretBean: Deferred<OssSecretBean> = async {
                val responseEntity = CYRepository.mCommonService.ossConfig()
                val check = responseEntity.check()
                LogUtils.dTag(TAG, check)
                val ossSecret = AESUtil.decrypt(check, AppConfig.token.take(16))
                return@async Gson().fromJson(
                    ossSecret,
                    OssSecretBean::class.java
                )
            }

            val renderStartMs = System.currentTimeMillis()

            // Share of the progress bar given to rendering; the upload fills the remaining 10%.
            val ratio: Float = 0.9f
            //合成mp4
            renderMp4(
                templateFolder,
                filePaths,
                outPutFilePath,
                ratio
            )
            // Only render time is measured; it is reported in the synthesis tracking call.
            val renderEndMs = System.currentTimeMillis()

            //上传mp4
            val upFile = upFile(
                secretBean.await(),
                outPutFilePath,
                fileName,
                ratio
            )

            //调用API创建作品
            val opusCreate =
                CYRepository.mMembershipCenterService
                    .opusCreate(
                        createRequestBody(
                            "tplId" to mTemplateId,
                            "mp4Key" to upFile
                        )
                    ).check()

            //上报合成统计
            CYTrackUtil.synthesisTrack(
                opusCreate.id.toString(),
                mTemplateId.toString(),
                mTemplateType.toString(),
                (renderEndMs - renderStartMs).toString()
            )

            mDialogProgress.value = 100
            mProgressDialogVisible.value = false

            // Tells other screens that a new work exists, then opens the result screen with the
            // local file and the created id.
            LiveEventBus.get<String>("madeWorks").post("madeWorks")

            CYRouter.startCreateResultActivity(
                outPutFilePath,
                opusCreate.id,
                mTemplateName
            )
            finish()
        }
    }


    /**
     * 上传oss,返回文件key
     */
    private suspend fun upFile(
        ossSecret: OssSecretBean,
        filePath: String,
        fileName: String,
        ratio: Float
    ): String {

        LogUtils.dTag(TAG, filePath, fileName, ratio)

        val ossHelper = BSYOssHelper.init(
            ossSecret.accessKeyId,
            ossSecret.secretAccessKey,
            ossSecret.endPoint
        )
        // The object key is the credentials' folder prefix plus the local file name; this key is
        // returned as mp4Key.
        val key = ossSecret.filePath + fileName

        val request =
            BSYOssHelper.createRequest(
                filePath,
                key,
                ossSecret.bucket
            )


        //分发线程
        return withContext(Dispatchers.IO) {

            val contentLength = request.metadata.contentLength
            var hasTransLength: Long = 0

            // bytesTransferred is the increment for each event, so it is summed. For example, with
            // ratio 0.9 and half the bytes sent: 90 + (50 × 0.1) = 95. postValue is used because
            // this callback runs off the main thread.
            request.withGeneralProgressListener {
                hasTransLength += it.bytesTransferred
                val value =
                    (100 * ratio).toInt() +
                            ((hasTransLength.toFloat() / contentLength * 100).toInt() * (1 - ratio)).toInt()
                LogUtils.v(value)
                mDialogProgress.postValue(value)
            }
            // putObject runs on the IO dispatcher, and the key is returned only after it returns.
            ossHelper.putObject(request)
            return@withContext key
        }
    }


    private suspend fun renderMp4(
        templateFolder: String,
        filePaths: Array<String>,
        outPutPath: String,
        ratio: Float
    ) {

        // The license check runs before the render is created.
        VEHelper.checkAndUpdateLicense()

        val templateRender = VEHelper.createRender(
            templateFolder,
            filePaths,
            outPutPath
        )
        templateRender.start()


        // collect suspends until the progress flow ends, so commit uploads only after rendering.
        // Progress is scaled by ratio, so 50 becomes 45; Complete sets nothing.
        VEHelper.getRenderProgressFlow(templateRender).collect {
            if (it is VEHelper.ConvertState.Complete) {
            } else if (it is VEHelper.ConvertState.Progress) {
                val value =
                    (it.progress * ratio).toInt()
                LogUtils.v(value)
                mDialogProgress.value = value
            }
        }
    }

}
