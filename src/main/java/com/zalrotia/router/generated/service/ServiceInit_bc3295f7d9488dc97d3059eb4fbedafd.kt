/*
 * Registers a second activity-mapping init class with LoaderHelper under IActivityMappingInit,
 * passing a different implementing class from the other IActivityMappingInit registration.
 */
package com.zalrotia.router.generated.service

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IActivityMappingInit
import com.zalrotia.router.generated.ActivityMappingInit_217860ae00b7cc6942452ad25b604836

public object ServiceInit_bc3295f7d9488dc97d3059eb4fbedafd {
  @JvmStatic
  public fun initService() {
    // The string and the class literal must name the same class, since nothing here checks that
    // they agree.
    LoaderHelper.put(IActivityMappingInit::class.java,
        "com.zalrotia.router.generated.ActivityMappingInit_217860ae00b7cc6942452ad25b604836",
        ActivityMappingInit_217860ae00b7cc6942452ad25b604836::class.java, false)
  }
}
