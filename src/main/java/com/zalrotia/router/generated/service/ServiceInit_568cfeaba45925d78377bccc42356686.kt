/*
 * Registers an activity-mapping init class with LoaderHelper under IActivityMappingInit, supplying
 * the class both as a qualified-name string and as a class object.
 */
package com.zalrotia.router.generated.service

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IActivityMappingInit
import com.zalrotia.router.generated.ActivityMappingInit_eabd2109c4e110451a2d0cc43b79313a

public object ServiceInit_568cfeaba45925d78377bccc42356686 {
  @JvmStatic
  public fun initService() {
    LoaderHelper.put(IActivityMappingInit::class.java,
        "com.zalrotia.router.generated.ActivityMappingInit_eabd2109c4e110451a2d0cc43b79313a",
        ActivityMappingInit_eabd2109c4e110451a2d0cc43b79313a::class.java, false)
  }
}
