/*
 * Serializable description of one dialog element, which can nest child elements in list. Many
 * getters turn an empty string or "0" into null, so callers treat blank or zero values as unset.
 * linkBean is built on first read from link or positionKey and then kept, so later changes to link
 * do not change it.
 */
package com.xy.dialog.bean

import android.text.TextUtils
import com.google.gson.Gson
import java.io.Serializable

class DialogItem:Serializable {
    var id:String? = null
    var type:String? = null
    var img:String? = null
    var positionKey:String? = null
    var showType:String? = null
    var txt:String? = null
    var width:String? = null
    var height:String? = null
    var fontName:String? = null
        get(){
            // An empty font name reads back as null, so callers see blank and unset the same way.
            return  if (TextUtils.isEmpty(field))null else field
        }
    var align:String? = null
        get() {
            return  if (TextUtils.isEmpty(field))null else field
        }
    var fontColor:String? = null
    var fontBold:String? = null
    var fontSize:String? = null

    var backgroundColor:String? = null
        get() {
            return  if (TextUtils.isEmpty(field))null else field
        }
    var backgroundType:String? = null
    var backgroundImage:String? = null
        get() {
            return  if (TextUtils.isEmpty(field))null else field
        }
    var link:String? = null

    /**
     * A margin of "0" reads back as null, the same as no margin.
     */
    var marginTop:String? = null
        get() = if ("0" == field) null else field
    var marginBottom:String? = null
        get() = if ("0" == field) null else field
    var floatX:String? = null
        get() {
            return if ("0" == field) null else field
        }
    var floatY:String? = null
        get() {
            return if ("0" == field) null else field
        }
    var closePosition:String? = null
        get() {
            return if ("0" == field) null else field
        }
    var autoClick:String? = null
        get() {
            return if ("0" == field) null else field
        }
    var delayTime:String? = null
        get() {
            return if ("0" == field) null else field
        }
    var linkType:String? = null
    var backgroundRadius:String? = null
    var list:ArrayList<DialogItem>? = null

    // Built lazily from the "param=" part of link, or from positionKey, and then cached
    var linkBean:Link? = null
        get() {
            var linkBean = field
            if (linkBean == null){

                if (!TextUtils.isEmpty(link)){
                    // Uses the text between the first "param=" and any later one as Gson JSON; for
                    // "a?param={"type":"web"}" that is {"type":"web"}. A non-empty link without
                    // "param=" makes index 1 throw.
                    val bean = link!!.split("param=")[1]
                    linkBean = Gson().fromJson(bean,Link::class.java)
                    // The element's own id and type replace any elementId or elementType present
                    // in the JSON.
                    linkBean.elementId = id
                    linkBean.elementType = type
                    field = linkBean
                    return linkBean
                }else{
                    linkBean = Link()
                    // Only a non-empty positionKey marks the Link as "ad"; otherwise type stays
                    // null, which converType turns into "4".
                    if (positionKey?.isNotEmpty() == true){
                        linkBean.type = "ad"
                    }

                    linkBean.positionKey = positionKey
                    linkBean.elementId = id
                    linkBean.elementType = type
                    field = linkBean
                    return linkBean
                }
            }
            return linkBean
        }
}
