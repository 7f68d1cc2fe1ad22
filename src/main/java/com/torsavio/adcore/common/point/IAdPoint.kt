/*
 * Contract for receiving one ad tracking event name together with its JSON property object.
 */
package com.torsavio.adcore.common.point

import org.json.JSONObject

interface IAdPoint {

    fun onAdEvent(eventName: String, properties: JSONObject)
}
