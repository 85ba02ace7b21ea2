/*
 * Envelope for every API reply: code 1 means success, and any other code makes the throw helpers
 * raise an ApiException that carries code, msg and the response.
 */
package com.obtarel.music_spectrum.net.response

import com.obtarel.framework.net.ApiException
import com.obtarel.framework.net.BaseResponse

class Response<T>(val code: Int, val msg: String, val time: Long, val data: T) : BaseResponse {
    override fun isSuccess(): Boolean {
        return 1 == code
    }

    override fun errCode(): Int {
        return code
    }

    override fun errMsg(): String {
        return msg
    }

    fun successOrThrow(): Response<T> {
        if (!isSuccess()) {
            throw ApiException(code, msg, this)
        }
        return this
    }

    /**
     * data is returned only after the code check passes, so a failed reply never hands out its
     * data.
     */
    fun dataOrThrow(): T {
        if (!isSuccess()) {
            throw ApiException(code, msg, this)
        }
        return data
    }
}
