/*
 * Persists app settings and the login session in the default MMKV store. Every property reads or
 * writes MMKV directly on each access, so nothing is cached here and callers see the latest stored
 * value. The store must be ready before first use, since the !! on defaultMMKV() throws if it
 * returns null.
 */
package com.obtarel.music_spectrum.common

import com.obtarel.music_spectrum.model.LoginInfo
import com.tencent.mmkv.MMKV

object MMKVUtils {

    /**
     * 获取 MMKV 实例
     */
    val mmkv: MMKV get() = MMKV.defaultMMKV()!!

    /**
     * X5是否初始化成功
     */
    var isX5ViewInit: Boolean
        get() = mmkv.decodeBool(
            KEY_X5_IS_VIEW_INIT_SUCCESS,
            true
        )
        set(value) {
            mmkv.encode(KEY_X5_IS_VIEW_INIT_SUCCESS, value)
        }

    /**
     * Like isX5ViewInit, this reads true until false has been stored.
     */
    var isX5First: Boolean
        get() = mmkv.decodeBool(
            KEY_X5_IS_FIRST,
            true
        )
        set(value) {
            mmkv.encode(KEY_X5_IS_FIRST, value)
        }

    /**
     * 获取或设置 GUID
     */
    var guid: String?
        get() = mmkv.decodeString(KEY_GUID)
        set(value) {
            mmkv.encode(KEY_GUID, value)
        }

    /**
     * 获取或设置登录令牌
     */
    var token: String?
        get() = mmkv.decodeString(KEY_TOKEN)
        set(value) {
            mmkv.encode(KEY_TOKEN, value)
        }

    /**
     * 获取或设置登录信息
     */
    var loginInfo: LoginInfo?
        get() = mmkv.decodeParcelable(KEY_LOGIN_INFO, LoginInfo::class.java)
        set(value) {
            // Stored as a Parcelable and read back with decodeParcelable against LoginInfo, so
            // LoginInfo must stay Parcelable.
            mmkv.encode(KEY_LOGIN_INFO, value)
        }

    private const val KEY_GUID = "GUID"

    private const val KEY_TOKEN = "token"
    private const val KEY_USER_INFO = "userInfo"
    private const val KEY_LOGIN_INFO = "loginInfo"

    private const val KEY_X5_IS_VIEW_INIT_SUCCESS = "X5_isViewInitSuccess"
    private const val KEY_X5_IS_FIRST = "X5_isFirst"
}
