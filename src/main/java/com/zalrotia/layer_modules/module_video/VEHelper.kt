/*
 * Wraps the SX video engine: license setup and refresh, a render built from a template folder plus
 * media paths, a count of the template's replaceable assets, and render callbacks turned into a
 * Flow. init and checkAndUpdateLicense both read the license cached in CYAppCache, and the latter
 * saves a server copy only when it is valid. A caller builds a render with createRender and then
 * collects getRenderProgressFlow on it, which sets the listener only once collection starts.
 */
package com.zalrotia.layer_modules.module_video

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.pub.excepiton.LicenseException
import com.zalrotia.layer_modules.pub.model.bean.ConfigBean
import com.zalrotia.layer_modules.pub.model.bean.VEConfigBean
import com.zalrotia.layer_modules.pub.model.bean.VELicenseBean
import com.zalrotia.layer_modules.pub.model.bean.VEReplaceJsonItemBean
import com.zalrotia.layer_modules.pub.model.repository.CYRepository
import com.zalrotia.layer_modules.pub.net.createRequestBody
import com.shixing.sxvideoengine.License
import com.shixing.sxvideoengine.SXRenderListener
import com.shixing.sxvideoengine.SXTemplate
import com.shixing.sxvideoengine.SXTemplateRender
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose

object VEHelper {
    const val TAG = "VEHelper"

    fun init() {
        val license = CYAppCache.getVELicense()
        LogUtils.iTag(TAG, license)
        License.init(license)
    }

    /**
     * 检测LICENSE是否有效
     */
    suspend fun checkAndUpdateLicense() {
        // Returns early when the cached license is valid; otherwise a server copy is fetched, and
        // a missing config value ends in LicenseException.
        val license = License.init(CYAppCache.getVELicense())
        if (license.isValid) return
        //从服务器获取License
        val data = CYRepository.mCommonService.veConfig(
            createRequestBody("key" to "ve_license")
        ).checkOrNull<ConfigBean<VELicenseBean>>()?.configValue
            ?: throw LicenseException("License异常：服务器获取失败")
        val value = data.value
        val newLicense = License.init(value)
        // Only a license that validates is cached, so an invalid server value leaves the old cache
        // untouched and throws.
        if (newLicense.isValid) {
            CYAppCache.saveVELicence(value)
        } else {
            throw LicenseException("License异常：$value")
        }
    }

    /**
     * 获取转片Render
     */
    fun createRender(
        templateFolder: String, filePaths: Array<String>,
        outputPath: String
    ): SXTemplateRender {
        val options = SXTemplate.TemplateUsage.kForRender
        val renderTemplate = SXTemplate(templateFolder, options)
        // The media paths become the template's replaceable list, kept in array order.
        renderTemplate.replaceableJson = generateReplaceJson(filePaths)
        renderTemplate.enableSourcePrepare()
        renderTemplate.commit()
        val render = SXTemplateRender(renderTemplate, null, outputPath)
        //注意：这里为渲染的码率缩放因子，如需调整码率，请修改此处数值。
        render.bitrateFactor = 0.2f
        return render
    }

    /**
     * 生成替换json
     * @param selectPaths 图片、视频地址
     */
    private fun generateReplaceJson(selectPaths: Array<String>): String {
        val itemList = ArrayList<VEReplaceJsonItemBean>()
        // Adds one item per path in array order; an empty array yields the JSON text [].
        for (path in selectPaths) {
            itemList.add(VEReplaceJsonItemBean(VEReplaceJsonItemBean.AttrBean(2), path, 1))
        }
        //itemList 就是替换资源信息列表，把此列表转化为json字符串
        return Gson().toJson(itemList)
    }

    /**
     * 读取config.json 获取可替换资源的个数
     */
    fun getEnableReplaceNumber(templateFolder: String): Int {
        val start = System.currentTimeMillis()
        val configFile = File(templateFolder, "config.json")
        // A missing config.json throws here, before the try; once the file is open, the finally
        // closes the reader even when parsing fails.
        val reader = configFile.reader()
        val bean = try {
            Gson().fromJson(reader, VEConfigBean::class.java)
        } finally {
            reader.close()
        }
        // Counts only assets with a non-null ui field, e.g. five assets of which two have ui give
        // 2.
        val number = bean.assets.count { it.ui != null }

        LogUtils.vTag(TAG, templateFolder, number)
        val end = System.currentTimeMillis()
        LogUtils.vTag(TAG, start, end, end - start)
        return number
    }

    /**
     * 渲染监听器Flow
     */
    fun getRenderProgressFlow(sxTemplateRender: SXTemplateRender): Flow<ConvertState> {
        // callbackFlow is cold, so the listener is set for each collection; events the engine
        // fires before collection starts are not seen.
        return callbackFlow {
            sxTemplateRender.setRenderListener(object : SXRenderListener {
                override fun onStart() {
                    LogUtils.vTag(TAG, "onStart")
                    trySend(ConvertState.Progress(0))
                }

                override fun onCancel() {
                    LogUtils.vTag(TAG, "onCancel")
                    // A cancel is reported as Complete with a message, the same shape as a
                    // failure; closing the channel ends the collection.
                    trySend(ConvertState.Complete("取消"))
                    channel.close()
                }

                override fun onUpdate(progress: Int) {
                    LogUtils.vTag(TAG, "onUpdate$progress")
                    trySend(ConvertState.Progress(progress))
                }

                override fun onFinish(sucess: Boolean, msg: String?) {
                    LogUtils.vTag(TAG, "onFinish:isSuccess" + sucess + msg)
                    if (sucess) {
                        // Success sends Complete with a null errorMsg; failure sends the engine's
                        // message or a fallback text.
                        trySend(ConvertState.Complete())
                    } else if (!sucess) {
                        trySend(ConvertState.Complete(msg ?: "渲染未知异常"))
                    }
                    channel.close()
                }
            })
            // Runs when the channel closes or the collector is cancelled, and detaches the
            // listener from the render.
            awaitClose { sxTemplateRender.setRenderListener(null) }
        }
    }


    /**
     * Collectors get Progress values starting at 0, then a Complete that ends the flow; a null
     * errorMsg means success.
     */
    sealed class ConvertState {
        class Complete(val errorMsg: String? = null) : ConvertState()
        class Progress(val progress: Int) : ConvertState()
    }

}
