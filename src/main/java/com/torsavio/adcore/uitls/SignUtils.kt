/*
 * Signs request parameters in place. It adds a timestamp and a nonce, hashes all entries with MD5
 * after sorting them by key and joining them as k=v&k=v, and stores the hash under "sign".
 */
package com.torsavio.adcore.uitls

import java.util.Locale
import java.util.UUID

object SignUtils {

    private const val TIMESTAMP = "timestamp"
    private const val NONCE = "nonce"
    private const val SIGN = "sign"

    fun addSign(mutableMap: MutableMap<String, String>) {
        // 加时间戳
        val timestamp = System.currentTimeMillis()
        // 加随机数
        // 去掉中划线
        val nonce = UUID.randomUUID().toString().trim().lowercase(Locale.getDefault()).replace("-","")
        // 放入到请求参数中

        mutableMap[TIMESTAMP] = timestamp.toString()
        mutableMap[NONCE] = nonce
        // Sorting makes the signature independent of the map's insertion order.
        val params = MapUtils.sortMapByKey(mutableMap).run {
            MapUtils.map2Params(this)
        }
        val sign = CypherUtils.md5(params)
        mutableMap[SIGN] = sign
    }
}
