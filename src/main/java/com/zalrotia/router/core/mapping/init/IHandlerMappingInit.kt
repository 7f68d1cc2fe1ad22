package com.zalrotia.router.core.mapping.init

import com.zalrotia.router.core.mapping.RouterHandlerMapping

interface IHandlerMappingInit : IMappingInit<RouterHandlerMapping>
