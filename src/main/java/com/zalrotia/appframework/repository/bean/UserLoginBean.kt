/*
 * Holds a login result made of a numeric id and two string identifiers.
 */
package com.zalrotia.appframework.repository.bean

data class UserLoginBean(
  val id: Int,
  val openId: String,
  val utdId: String
)
