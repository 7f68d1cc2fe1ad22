/*
 * Declares an empty marker interface with no members.
 */
package com.zalrotia.layer_modules.pub

interface ViewExt
