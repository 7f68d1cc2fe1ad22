/*
 * Declares Retrofit suspend endpoints for the dialog service. Two return dialog configs, either a
 * list or a single detail, selected by the query map parameters, and one returns the font list.
 * Each wraps its result in a BaseResponse.
 */
package com.xy.dialog

import com.torsavio.adcore.bean.BaseResponse
import com.xy.dialog.bean.DialogConfig
import com.xy.dialog.bean.FontItem
import java.util.HashMap
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface DialogNetApi {


    @GET("api/dialog/getOfflineDialogList")
    suspend fun getDialogList(@QueryMap map: HashMap<String, String> ): BaseResponse<List<DialogConfig>>

    @GET("api/dialog/getDialogDetail")
    suspend fun getDialogTemplete(@QueryMap map: HashMap<String, String>): BaseResponse<DialogConfig>


    @GET("api/dialog/getFontList")
    suspend fun getDialogFonts(): BaseResponse<List<FontItem>>
}
