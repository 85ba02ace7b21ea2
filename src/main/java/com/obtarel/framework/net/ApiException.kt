package com.obtarel.framework.net

/**
 * A response the server answered with an error code; [response] is that response.
 */
class ApiException(val code: Int, msg: String, val response: Any?) : Exception(msg)
