package com.zalrotia.router.core.mapping.init

import com.zalrotia.router.core.mapping.RouterActivityMapping

interface IActivityMappingInit : IMappingInit<RouterActivityMapping>
