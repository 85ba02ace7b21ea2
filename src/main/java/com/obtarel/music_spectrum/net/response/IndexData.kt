/*
 * Gson model of one file entry from the index endpoint; lowercase JSON keys map to camelCase
 * fields.
 */
package com.obtarel.music_spectrum.net.response

import com.google.gson.annotations.SerializedName

data class IndexData(
    val id: Int,
    val url:String,
    @SerializedName("filename") val fileName:String,
    @SerializedName("mimetype") val mimeType:String,
    @SerializedName("createtime") val createTime:Long
)
