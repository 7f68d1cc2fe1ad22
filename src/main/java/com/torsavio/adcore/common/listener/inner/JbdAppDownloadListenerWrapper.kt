/*
 * Wraps an external app download listener so that each download state change first updates an
 * optional action button's text and is then forwarded to the wrapped listener. Finishing a
 * download and installing an app also send a tracking event, built from the ad slot's fields on a
 * background coroutine. When a file path is given, that event also carries package details read
 * from the archive. Every wrapped object is nullable, and a missing one only causes its step to be
 * skipped.
 */
package com.torsavio.adcore.common.listener.inner

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.widget.TextView

import com.torsavio.adcore.bean.JbdAdSlotBean
import com.torsavio.adcore.common.listener.external.JbdAppDownloadListener
import com.torsavio.adcore.common.point.AdPointUtils
import com.torsavio.adcore.common.point.JbdAdEvent.AD_FLOW
import com.torsavio.adcore.common.point.JbdAdProperty.*

import org.json.JSONObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JbdAppDownloadListenerWrapper(
    var context: Context?,
    var jbdAdSlotBean: JbdAdSlotBean?,
    var jbdAppDownloadListener: JbdAppDownloadListener?,
    var btnAction: TextView?
) : JbdAppDownloadListener {
    /**
     * Parses an archive on disk; the source dirs are pointed at the archive path so the returned
     * info refers to that file. Any exception, including a null context failing the non-null
     * assertion, is swallowed and yields null.
     */
    private fun getApkInfo(ctx: Context?, archiveFilePath: String): ApplicationInfo? {
        var appInfo: ApplicationInfo? = null
        try {
            val pm = ctx!!.packageManager
            val pkgInfo = pm.getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES)
            if (pkgInfo != null) {
                appInfo = pkgInfo.applicationInfo
                appInfo!!.sourceDir = archiveFilePath
                appInfo.publicSourceDir = archiveFilePath
            }
        } catch (_: Exception) { }
        return appInfo
    }

    private fun reportEvent(
        context: Context?, eventName: String, bean:
        JbdAdSlotBean?, filePath: String?, installed: Boolean = false
    ) {
        // A new scope is made on each call and not kept, so nothing cancels the work; archive
        // parsing runs on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            val map = JSONObject()
            var apkInfo: ApplicationInfo? = null
            // With a null slot the map stays empty, and the event is still reported with no
            // properties.
            bean?.let {
                map.put(AD_POSITION.property, it.posKey)
                map.put(AD_CODE.property, it.sourceCodeId)
                map.put(AD_SOURCE.property, it.sourcePlatKey)
                map.put(AD_BATCH_ID.property, it.batchId)
                map.put(AD_RENDER_TYPE.property, it.renderType)
                map.put(AD_MATERIAL_TYPE.property, it.materialType.mediaType)
                map.put(AD_SORT_ID.property, it.extInfoBean.sortPos)
                map.put(AD_SEQ_ID.property, it.extInfoBean.seqPos)
                map.put(AD_PRICE.property, it.ladderPrice)
                map.put(AD_REFRESH_TIMES.property, it.extInfoBean.refreshTimes)
                map.put(AD_SDK_VERSION.property, it.sdkVersion)
                // Plan and material ids are added for every event except the flow event, and
                // toLong needs them to be numeric strings.
                if (AD_FLOW.eventName != eventName) {
                    it.planId?.let { planId ->
                        map.put(AD_PLAN_ID.property, planId.toLong())
                    }
                    it.designId?.let { designId ->
                        map.put(AD_MATERIAL_ID.property, designId.toLong())
                    }
                }
                // 将扩展数据信息存储
                it.extInfoBean.extMap.forEach { item ->
                    map.put(item.key, item.value)
                }
                // The extMap entries written above replace standard keys of the same name. If
                // archive parsing fails, both values are null, and JSONObject.put with null
                // removes the key instead of storing it.
                filePath?.let { path ->
                    apkInfo = getApkInfo(context, path)
                    map.put("name", apkInfo?.name)
                    map.put("package_name", apkInfo?.packageName)
                }
                // Only onInstalled passes true, so only the install event carries the timestamp.
                if (installed) {
                    map.put("ad_install_time", System.currentTimeMillis())
                }
            }
            AdPointUtils.reportEvent(eventName, map)
        }


    }

    fun onAdStatusChanged(textMessage: String) {
        btnAction?.text = textMessage
    }

    override fun onProgressUpdate(progress: Int) {
        // The progress value is shown as a percentage, e.g. 42 becomes "42%".
        onAdStatusChanged("$progress%")
        this.jbdAppDownloadListener?.onProgressUpdate(progress)
    }

    override fun onDownloadFailed(textMessage: String) {
        onAdStatusChanged(textMessage)
        this.jbdAppDownloadListener?.onDownloadFailed(textMessage)
    }

    override fun onDownloadFinished(fileName: String?, appName: String?) {
        onAdStatusChanged("立即安装")
        // The file name is passed on as the archive path for package lookup.
        reportEvent(context, "ad_download", jbdAdSlotBean, fileName)
        this.jbdAppDownloadListener?.onDownloadFinished(fileName, appName)
    }

    override fun onIdle(textMessage: String) {
        onAdStatusChanged(textMessage)
        this.jbdAppDownloadListener?.onIdle(textMessage)
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        onAdStatusChanged("立即打开")
        // The installed flag adds ad_install_time to this event.
        reportEvent(context, "ad_install", jbdAdSlotBean, fileName, true)
        this.jbdAppDownloadListener?.onInstalled(fileName, appName)
    }
}
