/*
 * Registers a handler-mapping init class with LoaderHelper under the IHandlerMappingInit
 * interface, passing its qualified name and class object.
 */
package com.zalrotia.router.generated.service

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IHandlerMappingInit
import com.zalrotia.router.generated.HandlerMappingInit_dc9ab83ee6bbe2aa4ae846f6b4375a01

public object ServiceInit_4ba3834ee0ea50997735f850ac7fcddc {
  @JvmStatic
  public fun initService() {
    // The name string repeats the imported class's full path, so moving or renaming that class
    // means changing both arguments.
    LoaderHelper.put(IHandlerMappingInit::class.java,
        "com.zalrotia.router.generated.HandlerMappingInit_dc9ab83ee6bbe2aa4ae846f6b4375a01",
        HandlerMappingInit_dc9ab83ee6bbe2aa4ae846f6b4375a01::class.java, false)
  }
}
