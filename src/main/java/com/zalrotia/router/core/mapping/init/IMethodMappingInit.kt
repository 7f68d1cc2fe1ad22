package com.zalrotia.router.core.mapping.init

import com.zalrotia.router.core.mapping.RouterMethodMapping

interface IMethodMappingInit : IMappingInit<RouterMethodMapping>
