/*
 * Declares an empty JumpParam class with no fields or methods.
 */
package com.zalrotia.appframework.repository.bean

class JumpParam
