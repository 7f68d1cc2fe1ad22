/*
 * Empty model class that extends BaseModel and declares no members of its own.
 */
package com.zalrotia.layer_modules.module_home.repository

import com.zalrotia.framework.base.model.BaseModel

class HomeRepository() : BaseModel() {

}
