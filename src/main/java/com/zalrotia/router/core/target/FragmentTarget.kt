package com.zalrotia.router.core.target

import android.util.Log
import androidx.fragment.app.Fragment
import com.zalrotia.router.core.request.UriRequest

class FragmentTarget(
        val scheme: String?,
        val host: String?,
        val path: String,
        val fragmentClassName: String) {

    /**
     * Builds the fragment through its no-argument constructor and hands it the request's params
     * as arguments. Gives null if the class is missing or cannot be instantiated.
     */
    fun createFragmentInstance(request: UriRequest): Fragment? {
        return try {
            val fragment = Class.forName(fragmentClassName).newInstance() as Fragment
            fragment.arguments = request.bundle
            fragment
        } catch (e: Exception) {
            Log.e("FragmentTarget", "fragment实例创建失败: $fragmentClassName", e)
            null
        }
    }
}
