package com.zalrotia.layer_modules.module_home.ui

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.module_home.viewmodel.SelectPhotosViewModel
import com.zalrotia.layer_modules.module_video.VEHelper
import com.zalrotia.layer_modules.module_video.ui.CreateResultActivity
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.config.Config
import com.zalrotia.layer_modules.pub.encrypt.AESUtil
import com.zalrotia.layer_modules.pub.model.AppConfig
import com.zalrotia.layer_modules.pub.model.bean.OssSecretBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * 开始制作 stops at the video engine's license check (no license can be verified here); behind
 * the check, the steps commit runs next render the photos into the output file, upload it to the
 * stand-in's S3 endpoint, create the work and open its result page.
 */
@RunWith(RobolectricTestRunner::class)
class MakeWorkTest {

    @After
    fun closeScreens() = WeChat.closeAll()

    /** SelectPhotosViewModel.upFile, the upload step of commit. */
    private suspend fun upload(vm: SelectPhotosViewModel, secret: OssSecretBean, file: File): String =
        suspendCoroutineUninterceptedOrReturn { c ->
            SelectPhotosViewModel::class.java.getDeclaredMethod("upFile", OssSecretBean::class.java, String::class.java,
                String::class.java, Float::class.javaPrimitiveType, Continuation::class.java)
                .apply { isAccessible = true }.invoke(vm, secret, file.path, file.name, 0.9f, c)
        }

    @Test
    fun licenseCheckStopsTheMakingAndTheStepsBehindItMakeTheWork() {
        WeChat.startApp()
        WeChat.logIn("make-work-wx-code")
        PhotoPicking.addPhotos(2)
        val picker = PhotoPicking.openPicker(105)
        val b = picker.binding
        assertTrue(AppTestSupport.idleUntil { b.rvAllActivitySelectPhotos.adapter?.itemCount == 2 })
        (0..1).forEach { b.rvAllActivitySelectPhotos.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }
        AppTestSupport.idleUntil { picker.viewModel.selectPhotos.value!!.size == 2 }

        val made = File(Config.PATH.mProductDir).list()!!.toSet()
        b.btnActivitySelectPhotos.performClick()
        assertTrue(AppTestSupport.idleUntil { PhotoPicking.latestToast() == "License异常" })
        assertEquals(false, picker.viewModel.mProgressDialogVisible.value)
        assertNull(AppTestSupport.nextStarted(CreateResultActivity::class.java))
        assertEquals(made, File(Config.PATH.mProductDir).list()!!.toSet())

        // behind the check
        val vm = picker.viewModel
        val photos = vm.selectPhotos.value!!.map { it.selectPhotosPath }.toTypedArray()
        val out = File(Config.PATH.mProductDir, "made.mp4")
        var workId = 0
        vm.viewModelScope.launch {
            val render = VEHelper.createRender(picker.intent.getStringExtra("template_folder")!!, photos, out.path)
            render.start()
            val states = VEHelper.getRenderProgressFlow(render).toList()
            assertEquals(null, (states.last() as VEHelper.ConvertState.Complete).errorMsg)
            val secret = Gson().fromJson(AESUtil.decrypt(CYRepository.mCommonService.ossConfig().check(),
                AppConfig.token.take(16)), OssSecretBean::class.java)
            val key = upload(vm, secret, out)
            workId = CYRepository.mMembershipCenterService.opusCreate(createRequestBody("tplId" to 105, "mp4Key" to key)).check().id
            CYRouter.startCreateResultActivity(out.path, workId, vm.mTemplateName)
        }
        assertTrue(AppTestSupport.idleUntil { workId != 0 })
        assertEquals("ftyp", String(out.readBytes(), 4, 4))
        val works = runBlocking {
            CYRepository.mMembershipCenterService.fetchOpusList(createRequestBody("page" to 1, "pageSize" to 20)).check().list
        }
        assertEquals(listOf(workId), works.map { it.id })
        val result = AppTestSupport.nextStarted(CreateResultActivity::class.java)!!
        assertEquals(workId.toString(), result.getStringExtra("opus_id"))
        assertFalse(vm.mTemplateName.isEmpty())
    }
}
