package com.zalrotia.layer_modules.module_home

import android.view.View

//显示删除的按钮
interface OnRemoveBtnClickListener {
    //点击删除，做相关操作
    fun onClick(view: View, imageBean: String, position: Int,inAllPhotosPosition:Int)
}
