/*
 * Data class holding account totals plus a list of nested RList records, each with its own amount,
 * time and user.
 */
package com.zalrotia.appframework.repository.bean

data class RedBagDetail(
    val accountAmount: Int,
    val accountRmbStr: String,
    val amount: Int,
    val rlist: List<RList>,
    val userImg: String,
    val userName: String
) {
    /**
     * The id is typed Any, so its runtime type is not fixed here.
     */
    data class RList(
        val amount: Int,
        val createTime: String,
        val id: Any,
        val userImg: String,
        val userName: String
    )
}
