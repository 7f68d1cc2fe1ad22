/*
 * Response envelope with a status code, a message and a payload; check() returns the payload or
 * throws when it is null.
 */
package com.zalrotia.colorfulin.framework.net.http

data class ApiResponse<T>(
    val code: Int,
    val data : T,
    val message: String
){
  fun check() : T{
    return data?: throw IllegalArgumentException("接口返回数据Bean 为null")
  }
}
