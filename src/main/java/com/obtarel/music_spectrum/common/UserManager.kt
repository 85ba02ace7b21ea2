/*
 * Keeps the logged-in user in a LiveData that is seeded from MMKVUtils on first access, and writes
 * each change to both MMKV and that LiveData. login and logout go through update, then set or
 * clear the stored token.
 */
package com.obtarel.music_spectrum.common

import androidx.lifecycle.MutableLiveData
import com.obtarel.music_spectrum.model.LoginInfo
import com.obtarel.music_spectrum.net.API
import com.obtarel.music_spectrum.net.RetrofitFactory

object UserManager {

    /**
     * 业务接口Api
     */
    private val apiService: API by lazy { RetrofitFactory.api() }

    /**
     * 获取登录用户信息
     */
    val loginInfo: LoginInfo? get() = loginUser.value

    /**
     * 登录用户信息流
     */
    val loginUser by lazy { MutableLiveData(MMKVUtils.loginInfo) }

    /**
     * 更新 LoginInfo
     */
    fun update(loginInfo: LoginInfo?) {
        MMKVUtils.loginInfo = loginInfo
        // The value is set directly rather than posted, so update must be called on the main
        // thread.
        loginUser.value = loginInfo
    }

    fun login(loginInfo: LoginInfo) {
        update(loginInfo)
        MMKVUtils.token = loginInfo.userInfo.token
    }

    fun logout() {
        update(null)
        MMKVUtils.token = null
    }

    suspend fun update() {


    }
}
