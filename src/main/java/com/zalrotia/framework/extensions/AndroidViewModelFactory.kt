/*
 * This ViewModel factory returns the create lambda's result whenever the lambda is set. Otherwise
 * it defers to the base AndroidViewModelFactory, which builds modelClass with the Application.
 */
package com.zalrotia.framework.extensions

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Description :ViewModel工厂，由外部创建ViewModel
 */
class AndroidViewModelFactory(val application: Application, var create: (() -> ViewModel)? = null) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return (create?.invoke() as? T ?: super.create(modelClass))
    }
}
