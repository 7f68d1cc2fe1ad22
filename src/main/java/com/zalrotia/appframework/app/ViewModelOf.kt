package com.zalrotia.appframework.app

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zalrotia.appframework.mvvm.AppViewModel
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType

/**
 * The view model of a screen whose field Hilt has not injected: the class named by the screen's type
 * argument at [index] of [base], kept by the screen's ViewModelStore. Null when that argument is no
 * concrete class.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : AppViewModel> viewModelOf(owner: ViewModelStoreOwner, base: Class<*>, index: Int): VM? {
    var type: Class<*>? = owner.javaClass
    while (type != null && type.superclass != base) type = type.superclass
    val argument = (type?.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(index)
    val vmClass = argument as? Class<*> ?: return null
    if (Modifier.isAbstract(vmClass.modifiers) || !AppViewModel::class.java.isAssignableFrom(vmClass)) return null
    return ViewModelProvider(owner).get(vmClass as Class<VM>)
}
