/*
 * Common outcome contract for payments; OK is a fixed success result whose message is constant
 * text.
 */
package com.obtarel.music_spectrum.pay

interface IPayResult {
    fun isSuccess(): Boolean
    fun isFailed(): Boolean
    fun isCancel(): Boolean

    fun getMessage(): String

    companion object {
        /**
         * A single shared object, so every use of OK refers to the same instance.
         */
        val OK =  object : IPayResult {
            override fun isSuccess(): Boolean {
                return true
            }

            override fun isFailed(): Boolean {
                return false
            }

            override fun isCancel(): Boolean {
                return false
            }

            override fun getMessage(): String {
                return "支付成功"
            }

        }
    }
}
