/*
 * Produces a device identifier by trying sources in order: the IMEI from TelephonyManager, then
 * the MAC address, then the Android ID through utilcode's DeviceUtils, and finally a random UUID.
 * getIMEI turns any exception into null, so a missing permission falls through to the next source
 * instead of failing. Each source counts only when it is non-empty.
 */
package com.obtarel.framework.utils;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

import java.util.UUID;

public class DeviceUtils {

    /**
     * 当获取不到正常identify number(imei)时
     * 用mac地址获取
     * mac地址也无法获取时获取androidid
     * androidid也无法获取时直接生成
     * @param context 上下文
     * @return 多个机制总结的设备的id
     */
    public static String getIdentificationNumber(@NonNull final Context context) {
        String ret = getIMEI(context);
        if (!TextUtils.isEmpty(ret)) {
            return ret;
        } else if (!TextUtils.isEmpty(ret = com.blankj.utilcode.util.DeviceUtils.getMacAddress())) {
            return ret;
        } else if (!TextUtils.isEmpty(ret = com.blankj.utilcode.util.DeviceUtils.getAndroidID())) {
            return ret;
        }
        // A new UUID is made on each call, so this last fallback differs from one call to the
        // next.
        return UUID.randomUUID().toString();
    }

    /**
     * 需要READ_PHONE_STATE权限
     *
     * 由于可能为空返回Nullable
     *
     * @param context 运行此方法的执行环境
     * @return IMEI号
     */
    @RequiresPermission(Manifest.permission.READ_PHONE_STATE)
    @Nullable
    @CheckResult
    public static String getIMEI(Context context) {
        final TelephonyManager telephonyManager
                = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // Any exception from getDeviceId, including a permission failure, is caught, and the
            // result becomes null.
            return telephonyManager.getDeviceId();
        } catch (Exception ignored) {
            // 无权限或读取失败
            return null;
        }
    }



}
