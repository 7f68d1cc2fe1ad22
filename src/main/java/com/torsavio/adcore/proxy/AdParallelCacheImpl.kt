/*
 * Keeps one shared list of parallel-ad cache entries keyed by string, reached through the lazily
 * built sInstance. All public methods and the trimming step are synchronized on the instance, so
 * reads, deletes and updates never interleave. An entry expires ten minutes after its
 * lastModifyTime: reads drop stale entries as they find them, and updateCache first trims the list
 * when it holds more than 50 entries.
 */
package com.torsavio.adcore.proxy

import com.torsavio.adcore.proxy.bean.ADParallelCacheData
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

/**
 * Description<p>
 * 并行缓存的默认实现
 * 有如下策略：
 *     1. 存储空间大小不要超过最大限制 MAX_DATA_COUNT
 *     2. 被缓存的数据存活时间不要超过10分钟
 *     3. 更新的规则
 * ****************<br>
 */
class AdParallelCacheImpl private constructor() : IAdProxyCache<String, ADParallelCacheData> {

    companion object {
        val sInstance: AdParallelCacheImpl by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AdParallelCacheImpl()
        }
    }

    private val MAX_DEAD_LINE = 10 * 60 * 1000L // 过期时间限制是10分钟
    private val MAX_DATA_COUNT = 50 // 广告最大缓存50个
    private val mAdParallelCacheDataList =
        LinkedList<Pair<String, ADParallelCacheData>>()

    @Synchronized
    private fun checkCache() {
        if (mAdParallelCacheDataList.size <= MAX_DATA_COUNT) {
            return
        }

        // The loop runs over a copy because removing from the LinkedList while iterating it would
        // throw.
        val tempList = mAdParallelCacheDataList.toMutableList()
        val nowDate = System.currentTimeMillis()
        tempList.forEach {
            if ((nowDate - it.second.lastModifyTime.get()) > MAX_DEAD_LINE) {
                mAdParallelCacheDataList.remove(it) // 丢弃过期的
            }
        }

        // 最近修改的排在前面，超出数量时从末尾丢弃
        mAdParallelCacheDataList.sortWith(compareByDescending { it.second.lastModifyTime.get() })

        // After the newest-first sort, removeLast drops the oldest entries, e.g. 53 fresh entries
        // lose the three least recently modified.
        while (mAdParallelCacheDataList.size > MAX_DATA_COUNT) {
            mAdParallelCacheDataList.removeLast()
        }

        mAdParallelCacheDataList.forEach { println(it) }
    }

    @Synchronized
    override fun deleteCache(key: String) {
        val delCacheDataList =
            mAdParallelCacheDataList.filter { it.first == key }
        if (delCacheDataList.isNotEmpty()) {
            mAdParallelCacheDataList.remove(delCacheDataList[0])
        }
    }

    @Synchronized
    override fun getAdCache(key: String): ADParallelCacheData? {
        val data = mAdParallelCacheDataList.filter { it.first == key }
        return if (data.isEmpty()) {
            null
        } else {
            // Only the first matching entry is checked; if it is older than MAX_DEAD_LINE, it is
            // removed and counts as a miss.
            if ((System.currentTimeMillis() - data[0].second.lastModifyTime.get()) > MAX_DEAD_LINE) {
                mAdParallelCacheDataList.remove(data[0]) // 丢弃过期的
                null
            } else {
                data[0].second
            }
        }
    }

    @Synchronized
    override fun updateCache(key: String, value: ADParallelCacheData) {
        // Trimming runs before the insert, so after this call the list can hold MAX_DATA_COUNT
        // plus one entry.
        checkCache()
        //先删除同key的，再添加
        val delCacheDataList =
            mAdParallelCacheDataList.filter { it.first == key }
        if (delCacheDataList.isNotEmpty()) {
            mAdParallelCacheDataList.remove(delCacheDataList[0])
        }
        // The new entry goes to the end and stays there until a later trim re-sorts the list by
        // lastModifyTime.
        mAdParallelCacheDataList.add(Pair(key, value))
    }


}
