/*
 * Derives payment flags from status codes: paid at 2, and timed out unless status is 1.
 */
package com.obtarel.music_spectrum.model

data class UserPayInfo(val status: Int,val is_pay: Int) {
    val isPay:Boolean
    get() = 2 == is_pay
    val isTimeout:Boolean
    get() = 1 != status
    val needForcePay:Boolean
    get() = !isPay&&isTimeout

}
