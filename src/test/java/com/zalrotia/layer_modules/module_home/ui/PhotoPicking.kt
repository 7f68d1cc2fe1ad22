package com.zalrotia.layer_modules.module_home.ui

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalrotia.colorfulin.AppTestSupport
import com.zalrotia.layer_modules.module_video.ui.TemplateDetailActivity
import com.zalrotia.layer_modules.pub.CYRouter
import com.zalrotia.layer_modules.pub.config.Config
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The phone's side of picking photos for a template: its photos, its storage permission, 替换照片. */
object PhotoPicking {

    /**
     * Puts [count] JPEG photos (and a GIF the picker must leave out) into the host's media store,
     * Robolectric's media provider; returns the JPEGs' paths.
     */
    fun addPhotos(count: Int): List<String> {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        fun add(name: String, mime: String, format: Bitmap.CompressFormat): String {
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                put(MediaStore.Images.Media.MIME_TYPE, mime)
            })!!
            val file = resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
                .use { it.moveToFirst(); File(it.getString(0)) }
            file.parentFile!!.mkdirs()
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(format, 90, it) }
            return file.path
        }
        add("anim.gif", "image/gif", Bitmap.CompressFormat.PNG)
        return (1..count).map { add("photo_$it.jpg", "image/jpeg", Bitmap.CompressFormat.JPEG) }
    }

    /** The text of the latest toast (utilcode's ToastUtils shows it in a view of its own). */
    fun latestToast(): String? {
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getTextOfLatestToast() ?: text(ShadowToast.getLatestToast()?.view)
    }

    /** Taps 替换照片 on the detail page of [templateId] (the user is logged in, storage allowed). */
    fun replacePhotos(templateId: Int): TemplateDetailActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Config.PATH made its folders in the first test that used it; this test's host is new
        Config.PATH.run { listOf(mProductDir, mTemplateZipDir, mUnZipDir).forEach { File(it).mkdirs() } }
        CYRouter.startTemplateDetailActivity(templateId, 1)
        val detail = WeChat.open(AppTestSupport.nextStarted(TemplateDetailActivity::class.java)!!) as TemplateDetailActivity
        assertTrue(AppTestSupport.idleUntil { detail.viewModel.mTemplateDetail.value != null })
        detail.binding.tvReplace.performClick()
        return detail
    }

    /** 替换照片 through the download to the photo picker it opens. */
    fun openPicker(templateId: Int): SelectPhotosActivity {
        replacePhotos(templateId)
        var picker: android.content.Intent? = null
        assertTrue(AppTestSupport.idleUntil { picker = AppTestSupport.nextStarted(SelectPhotosActivity::class.java); picker != null })
        assertNotNull(picker)
        return WeChat.open(picker!!) as SelectPhotosActivity
    }
}
