package com.zalrotia.framework.base.model

/**
 * 数据层基类
 */
open class BaseModel
