/*
 * Plain Exception subclass whose only data is a required, non-null message.
 */
package com.zalrotia.layer_modules.pub.excepiton

class LicenseException(message: String) : Exception(message)
