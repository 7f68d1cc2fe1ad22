package com.zalrotia.router.core.mapping.init

import com.zalrotia.router.core.mapping.RouterFragmentMapping

interface IFragmentMappingInit : IMappingInit<RouterFragmentMapping>
