/*
 * Carries user identity and token data mapped from JSON by Gson, and writes it to and reads it
 * from an Android Parcel field by field.
 */
package com.obtarel.music_spectrum.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserInfo(val id: Int,
                    val mobile:String?,
                    val token: String,
                    @SerializedName("createtime")val createTime: Long,
                    @SerializedName("expiretime")val expireTime: Long,
                    @SerializedName("expires_in")val expiresIn: Long): Parcelable {


    /**
     * The field order here must match createFromParcel exactly, because LoginInfo embeds these
     * values inline in its own parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(mobile)
        parcel.writeString(token)
        parcel.writeLong(createTime)
        parcel.writeLong(expireTime)
        parcel.writeLong(expiresIn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfo> {
        override fun createFromParcel(parcel: Parcel): UserInfo {
            // A null token in the parcel throws NullPointerException here.
            return UserInfo(parcel.readInt(), parcel.readString(), parcel.readString()!!, parcel.readLong(),
                    parcel.readLong(), parcel.readLong())
        }

        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

}
