/*
 * Picks how a list of ad tasks is run from the sort type: CONCURRENT2 and CONCURRENT3 both get
 * ADParallelProxy, which also receives the sort type, CONCURRENT gets ADProxy, and any other value
 * falls back to the sequential ADSerialProxy.
 */
package com.torsavio.adcore.proxy

import com.torsavio.adcore.consts.CommonConst
import com.torsavio.adcore.proxy.bean.ADTask
import com.torsavio.adcore.uitls.AdLog

class AdProxyFactory {

    companion object {

        /**
         * 创建Task的代理
         */
        fun create(sortType: Int, adTasks: MutableList<ADTask>): IAdProxyTask {
            AdLog.debug("AdProxyFactory create $sortType")
            return when (sortType) {
                CommonConst.STRATEGY_CONCURRENT2, CommonConst.STRATEGY_CONCURRENT3 -> {
                    ADParallelProxy(sortType, adTasks)
                }
                CommonConst.STRATEGY_CONCURRENT -> {
                    ADProxy(adTasks)
                }
                else -> { //未明确默认调用Serial
                    ADSerialProxy(adTasks)
                }
            }
        }

    }

}
