/*
 * Integer fill-status codes, where 1 means filled and 2 means not filled.
 */
package com.torsavio.adcore.common.point

object JbdAdValue {

    /**
     * 填充状态
     * */

    /**
     * 填充成功
     * */
    const val FILL_SUCCESS = 1

    /**
     * 填充失败
     * */
    const val FILL_FAILED = 2
}
