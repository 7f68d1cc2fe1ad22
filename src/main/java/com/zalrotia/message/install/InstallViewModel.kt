/*
 * Empty view model for the install screen: onViewCreate does nothing.
 */
package com.zalrotia.message.install

import com.zalrotia.appframework.mvvm.AppViewModel

import javax.inject.Inject

class InstallViewModel @Inject constructor():AppViewModel() {
    override suspend fun onViewCreate() {

    }
}
