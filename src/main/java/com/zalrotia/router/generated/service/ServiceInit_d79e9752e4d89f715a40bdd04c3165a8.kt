/*
 * Registers a fragment-mapping init class with LoaderHelper under the IFragmentMappingInit
 * interface, passing the same false flag as every other registration shown.
 */
package com.zalrotia.router.generated.service

import com.zalrotia.router.core.loader.LoaderHelper
import com.zalrotia.router.core.mapping.init.IFragmentMappingInit
import com.zalrotia.router.generated.FragmentMappingInit_ba41e0a14aa5917fe9c6b144a24d16f9

public object ServiceInit_d79e9752e4d89f715a40bdd04c3165a8 {
  @JvmStatic
  public fun initService() {
    // The string repeats the imported class's qualified name, so moving or renaming that class
    // means editing both arguments.
    LoaderHelper.put(IFragmentMappingInit::class.java,
        "com.zalrotia.router.generated.FragmentMappingInit_ba41e0a14aa5917fe9c6b144a24d16f9",
        FragmentMappingInit_ba41e0a14aa5917fe9c6b144a24d16f9::class.java, false)
  }
}
