package com.zalrotia.framework.base.model

/**
 * 无数据层的页面使用
 */
class SpaceModel : BaseModel()
