package com.zalrotia.framework.base.viewmodel

import android.app.Application
import com.zalrotia.framework.base.BaseViewModel
import com.zalrotia.framework.base.model.SpaceModel

/**
 * 无业务逻辑的页面使用
 */
class SpaceViewModel(application: Application) : BaseViewModel<SpaceModel>(application)
