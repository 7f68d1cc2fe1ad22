/*
 * An empty repository type whose only behavior comes from BaseModel.
 */
package com.zalrotia.calendar.mine.repository

import com.zalrotia.framework.base.model.BaseModel

class MineRepository : BaseModel() {
}
