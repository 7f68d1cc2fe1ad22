package com.zalrotia.framework.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.zalrotia.framework.extensions.AndroidViewModelFactory
import java.lang.reflect.ParameterizedType

/**
 * Creates the page's view model from the second type argument of its base class, with an
 * (Application) or a no-argument constructor.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> createPageViewModel(owner: ViewModelStoreOwner, page: Any, application: Application): VM {
    var type = page.javaClass.genericSuperclass
    while (type !is ParameterizedType || type.actualTypeArguments.size < 2) {
        type = ((if (type is ParameterizedType) type.rawType else type) as Class<*>).genericSuperclass
    }
    val vmClass = type.actualTypeArguments[1].let { if (it is ParameterizedType) it.rawType else it } as Class<VM>
    val factory = AndroidViewModelFactory(application) {
        try {
            vmClass.getConstructor(Application::class.java).newInstance(application)
        } catch (e: NoSuchMethodException) {
            vmClass.getDeclaredConstructor().newInstance()
        }
    }
    return ViewModelProvider(owner, factory)[vmClass]
}
