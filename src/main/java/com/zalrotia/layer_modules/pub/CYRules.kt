/*
 * Keeps the rules and counters for the back-press retain dialogs on the template detail and
 * template list pages, and stores each one through CYAppCache. The init calls pass a RetainRule
 * straight to the cache. addTemplateListRetainData reads the stored list counter, adds to it and
 * writes it back.
 */
package com.zalrotia.layer_modules.pub

import com.zalrotia.layer_modules.CYAppCache
import com.zalrotia.layer_modules.pub.model.bean.RetainRule
import com.zalrotia.layer_modules.pub.model.bean.TemplateDetailRetainData
import com.zalrotia.layer_modules.pub.model.bean.TemplateListRetainData

object CYRules {
    object RetainDialogRule {
        /**
         * Milliseconds in one day: 1000 × 3600 × 24 = 86,400,000, which fits in an Int.
         */
        const val DAY = 1000 * 3600 * 24

        /**
         * 初始化本地数据
         */
        private fun initLocalData() {
            CYAppCache.saveTemplateDetailRetainData(TemplateDetailRetainData(0, 0L))
            CYAppCache.saveTemplateListRetainData(TemplateListRetainData(0, 0L))
        }

        /**
         * 初始化模板详情挽留弹窗规则
         */
        fun initTemplateDetailRetainRule(rule: RetainRule) {
            CYAppCache.saveTemplateDetailRetainRule(rule)
        }

        /**
         * 初始化模板列表挽留弹窗规则
         */
        fun initTemplateListRetainRule(rule: RetainRule) {
            CYAppCache.saveTemplateListRetainRule(rule)
        }

        /**
         * 更新模板列表页加载的数据数量
         */
        fun addTemplateListRetainData(count: Int) {
            val localData = CYAppCache.getTemplateListRetainData()
            // If no list record has been stored yet, the read gives null and the count is dropped.
            // Otherwise this is a read-modify-write: for example, a loadCount of 20 plus a count
            // of 10 saves 30.
            localData?.let {
                it.loadCount += count
                CYAppCache.saveTemplateListRetainData(it)
            }
        }

        /**
         * 模板详情页逻辑之返回挽留弹窗触发条件
         */
        fun isTemplateDetailRetainDialogShow(): Boolean {
            return false
        }

        /**
         * 模板列表页逻辑之返回挽留弹窗触发条件
         */
        fun isTemplateListRetainDialogShow(): Boolean {
            return false
        }
    }
}
