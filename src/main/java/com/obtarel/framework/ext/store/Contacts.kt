/*
 * Describes one contact row for readRows, mapping id and display name to provider columns; phones
 * has no Column mapping, so reading leaves it null.
 */
package com.obtarel.framework.ext.store

import android.content.ContentUris
import android.net.Uri
import android.provider.ContactsContract

/**
 * 联系人
 *
 */
data class Contacts(
        @Column(name = ContactsContract.Contacts._ID)
        val id: Long? = null,
        @Column(name = ContactsContract.Contacts.DISPLAY_NAME)
        var displayName: String? = null,
        /**
         * 一个联系人可对应多条电话号码
         */
        var phones: List<String>? = null
) : IRow {
    val CONTENT_URI: Uri = ContactsContract.Contacts.CONTENT_URI

    /**
     * Null while id is null; an id of 42 gives the contacts content URI with /42 appended.
     */
    val uri: Uri?
        get() = id?.let {
            ContentUris.withAppendedId(CONTENT_URI, id)
        }
}
