/*
 * Optional request code, animations and result callback for one activity launch.
 */
package com.zalrotia.router.core.launch

/**
 * @desc Activity 请求可选项
 *
 */
class ActivityRequestOption {
    var requestCode: Int? = null
    var enterAnim: Int = 0
    var exitAnim: Int = 0
    var resultCallback: ActivityResultCallback? = null
}
