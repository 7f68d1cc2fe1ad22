package com.zalrotia.abtest.entity

/**
 * 描述：ABTest 单个实验的分流数据
 *
 * One entry of ABTestBaseEntity.data: "_exp" and "_isol" carry the experiment and isolation ids in
 * id; experiment entries carry their key and the group the user was put in.
 */
class ABTestBaseChildDataEntity {
    var id: String? = null
    var exp_key: String? = null
    var group_id: Int = 0

    override fun toString(): String {
        return "ABTestBaseChildDataEntity(id=$id, exp_key=$exp_key, group_id=$group_id)"
    }
}
