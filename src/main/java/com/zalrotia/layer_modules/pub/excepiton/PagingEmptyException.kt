/*
 * Plain Exception whose message defaults to a Chinese empty-list text when omitted.
 */
package com.zalrotia.layer_modules.pub.excepiton

class PagingEmptyException(message: String? = "列表空") : Exception(message)
