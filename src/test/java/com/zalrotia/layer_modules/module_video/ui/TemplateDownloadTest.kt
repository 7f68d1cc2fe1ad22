package com.zalrotia.layer_modules.module_video.ui

import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.module_home.ui.PhotoPicking
import com.zalrotia.layer_modules.module_home.ui.SelectPhotosActivity
import com.zalrotia.layer_modules.module_home.ui.WeChat
import com.zalrotia.layer_modules.pub.config.Config
import com.zalrotia.layer_modules.pub.util.download.DownManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * 替换照片 downloads the template's zip from the stand-in, unzips it into its own folder and
 * opens the photo picker for it; a zip with an entry that points outside that folder is refused.
 */
@RunWith(RobolectricTestRunner::class)
class TemplateDownloadTest {

    @After
    fun closeScreens() = WeChat.closeAll()

    @Test
    fun downloadsUnzipsAndOpensThePickerButRefusesAnEscapingZip() {
        WeChat.startApp()
        WeChat.logIn("download-wx-code")

        val picker = PhotoPicking.openPicker(102).intent
        val folder = File(Config.PATH.mUnZipDir, "tpl_102")
        assertEquals(folder.path, picker.getStringExtra("template_folder"))
        assertTrue(File(folder, "config.json").isFile)
        assertEquals(102, picker.getIntExtra("template_id", 0))
        assertEquals(3, picker.getIntExtra("template_max_pic", 0))
        assertEquals("蛋糕时光", picker.getStringExtra("template_name"))

        // the server now hands out template 104 as a zip with an entry outside its folder
        val zip = ByteArrayOutputStream().also { out ->
            ZipOutputStream(out).use {
                it.putNextEntry(ZipEntry("config.json")); it.write("{\"assets\":[]}".toByteArray())
                it.putNextEntry(ZipEntry("../../escaped.txt")); it.write("x".toByteArray())
            }
        }.toByteArray()
        val path = "/files/template/tpl_104.zip"
        val served = AppTestSupport.server.putFile(path, zip)
        try {
            val detail = PhotoPicking.replacePhotos(104)
            assertFalse(AppTestSupport.idleUntil(3_000) { AppTestSupport.nextStarted(SelectPhotosActivity::class.java) != null })
            assertEquals(false, detail.viewModel.mProgressDialogVisible.value)
            assertFalse(File(Config.PATH.mUnZipDir, "tpl_104").exists())
            assertFalse(File(Config.PATH.mUnZipDir, "tpl_104/../../escaped.txt").exists())
        } finally {
            AppTestSupport.server.putFile(path, served)
        }
    }

    @Test
    fun aMissingFileIsNotSavedAsTheDownload() {
        val target = File(RuntimeEnvironment.getApplication().cacheDir, "missing.zip")
        val url = AppTestSupport.server.baseUrl() + "/files/template/missing.zip"
        assertThrows(IllegalStateException::class.java) { DownManager(null).downFileSync(OkHttpClient(), url, target.path) }
        assertFalse(target.exists())
    }
}
