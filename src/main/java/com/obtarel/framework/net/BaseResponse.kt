/*
 * The contract a response body meets: a success flag, an error code and an error message.
 */
package com.obtarel.framework.net

/**
 * 接口返回数据
 */
interface BaseResponse {
    fun isSuccess(): Boolean

    fun errCode(): Int

    fun errMsg(): String
}
