/*
 * Injectable view model with empty setup: onCreate goes LOADING then IDLE.
 */
package com.zalrotia.appframework.mvvm

import javax.inject.Inject

class SpaceViewModel @Inject constructor(): AppViewModel(){
    override suspend fun onViewCreate() {

    }

}
