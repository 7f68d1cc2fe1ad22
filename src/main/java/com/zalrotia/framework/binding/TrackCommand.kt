package com.zalrotia.framework.binding

import android.view.View
import android.widget.TextView
import com.zalrotia.framework.binding.command.BindingCommand
import com.zalrotia.framework.burypoint.ItemClickTrackEntity
import com.zalrotia.framework.burypoint.TrackUtils
import com.zalrotia.framework.widget.view.OnMultiClickListener

/**
 * The click attributes of a view: the current page and code, the view's id name, type and text.
 */
fun getTrackAttr(view: View): ItemClickTrackEntity {
    val entity = ItemClickTrackEntity()
    entity.page = TrackUtils.getPage()
    entity.page_code = TrackUtils.getPageCode()
    entity.item_id = if (view.id != View.NO_ID) {
        try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            view.id.toString()
        }
    } else null
    entity.item_type = view.javaClass.simpleName
    entity.item_content = (view as? TextView)?.text?.toString()
    return entity
}

/**
 * 防快速点击，点击时把埋点属性交给 command；isAutoPoint 为 false 时只给空的埋点实体
 */
fun View.onClickTrackCommand(command: BindingCommand<ItemClickTrackEntity>, isAutoPoint: Boolean) {
    setOnClickListener(object : OnMultiClickListener() {
        override fun onMultiClick(v: View?) {
            command.execute(if (isAutoPoint) getTrackAttr(this@onClickTrackCommand) else ItemClickTrackEntity())
        }
    })
}

@JvmName("onClickTrackCommandOf")
fun onClickTrackCommand(view: View, command: BindingCommand<ItemClickTrackEntity>, isAutoPoint: Boolean) {
    view.onClickTrackCommand(command, isAutoPoint)
}
