/*
 * Wraps the map from PayTask.payV2 and classifies the payment by resultStatus.
 */
package com.obtarel.music_spectrum.pay.alipay

import com.obtarel.music_spectrum.pay.IPayResult

class AlipayResult(rawResult: Map<String, String>) : IPayResult {
    /**
     * A missing status becomes -1, which is neither 9000 nor 6001, so it counts as failed.
     */
    val resultStatus: String = rawResult["resultStatus"] ?: "-1"
    val result: String = rawResult["result"] ?: ""
    val memo: String = rawResult["memo"] ?: ""

    override fun isSuccess(): Boolean {
        return "9000" == resultStatus
    }

    override fun isFailed(): Boolean {
        // Every status other than 9000 (success) and 6001 (cancel) counts as a failure.
        return !isSuccess() && !isCancel()
    }

    override fun isCancel(): Boolean {
        return "6001" == resultStatus
    }

    override fun getMessage(): String {
        return "$resultStatus : $result : $memo"
    }
}
