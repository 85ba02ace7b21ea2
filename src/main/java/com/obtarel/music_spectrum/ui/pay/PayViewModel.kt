/*
 * Loads the payment amount when created and exposes it both as a number and as formatted text.
 * submit fetches an order string from the server using the stored token, passes it to AliPayUtils,
 * and then shows a toast and runs the caller's callback.
 */
package com.obtarel.music_spectrum.ui.pay

import android.app.Activity
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obtarel.framework.BaseViewModel
import com.obtarel.framework.ext.format
import com.obtarel.framework.ext.toast
import com.obtarel.framework.ext.transWithSet
import com.obtarel.music_spectrum.common.MMKVUtils
import com.obtarel.music_spectrum.net.API
import com.obtarel.music_spectrum.net.RetrofitFactory
import com.obtarel.music_spectrum.pay.alipay.AliPayUtils

/**
 * @desc    : 支付
 */
class PayViewModel : BaseViewModel() {

    private val apiService: API by lazy { RetrofitFactory.api() }

    val money: MutableLiveData<Double> by lazy { MutableLiveData<Double>() }

    val moneyText: MediatorLiveData<String> by lazy {
        // A null amount maps to null text instead of being formatted.
        money.transWithSet { (it ?: return@transWithSet null).format() }
    }

    override fun onCreate() {
        super.onCreate()

        fetchMoney()
    }

    private fun fetchMoney() {
        launchOnUI(true) {
            // A response that does not parse as a number is dropped, which leaves money without a
            // value.
            apiService.getPayMoney().data.toDoubleOrNull()?.let { money.postValue(it) }
        }
    }

    fun submit(activity: Activity, onGet: () -> Unit) {
        launchOnUI(true) {
            // The calls run in order and either one can throw. If that happens, the block stops,
            // so the toast and onGet run only when both steps succeed.
            val msg = apiService.alipay(MMKVUtils.token ?: "").successOrThrow().msg
            AliPayUtils.paySuccessOrThrow(activity, msg)
            toast("支付成功")
            onGet()
        }
    }
}
