/*
 * An exception that carries a numeric response code; responseMessage also becomes the exception
 * message.
 */
package com.zalrotia.network.core.expections

class ResponseException constructor(
   val responseCode: Int,
   val responseMessage: String?
) : Exception(responseMessage) {

}
