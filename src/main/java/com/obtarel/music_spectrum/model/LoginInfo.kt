/*
 * Holds login details mapped from JSON by Gson and passes them between Android components as a
 * Parcelable, writing its own fields followed by the nested UserInfo fields inline in the same
 * parcel.
 */
package com.obtarel.music_spectrum.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginInfo(val experienceTime: Int,
                         @SerializedName("createtime")val createTime: Long,
                         @SerializedName("is_pay")val payStatus: Int,
                         @SerializedName("userinfo")val userInfo: UserInfo) : Parcelable {


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(experienceTime)
        parcel.writeLong(createTime)
        parcel.writeInt(payStatus)
        userInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginInfo> {
        override fun createFromParcel(parcel: Parcel): LoginInfo {
            // The read order must mirror writeToParcel exactly: Int, Long, Int, then the fields of
            // UserInfo.
            return LoginInfo(parcel.readInt(), parcel.readLong(), parcel.readInt(),
                    UserInfo.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<LoginInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The user counts as paid only when payStatus is exactly 2; any other value means unpaid.
     */
    fun isPay(): Boolean {
        return 2 == payStatus
    }
}
