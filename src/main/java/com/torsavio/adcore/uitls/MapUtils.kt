/*
 * Formats maps as "k=v&k=v" strings and sorts string-keyed maps by key. SignUtils chains the two
 * to build the text it hashes.
 */
package com.torsavio.adcore.uitls

object MapUtils {
    fun map2Params(map: Map<*, *>): String {
        if (map.isEmpty()) return ""
        val result = StringBuilder()
        for ((k, v) in map) {
            result.append(k)
            result.append("=")
            // Keys and values are appended with toString and are not URL-encoded.
            result.append(v)
            result.append("&")
        }
        // Drops the trailing "&", so {a=1, b=2} gives "a=1&b=2".
        return result.substring(0, result.length - 1)
    }

    fun <V> sortMapByKey(map: Map<String, V>): Map<String, V> {
        val entrySet = map.entries
        val sortedEntries = entrySet.sortedWith { o1, o2 -> compareValues(o1.key, o2.key) }
        // associate builds an insertion-ordered map, so the sorted order survives into map2Params.
        return sortedEntries.associate { it.key to it.value }
    }
}
