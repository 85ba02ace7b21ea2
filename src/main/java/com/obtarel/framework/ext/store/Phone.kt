/*
 * Maps one phone-data row to its number, for reading through readRows.
 */
package com.obtarel.framework.ext.store

import android.net.Uri
import android.provider.ContactsContract

data class Phone(
        @Column(name = ContactsContract.CommonDataKinds.Phone.NUMBER)
        val number: String? = null
) : IRow {
    val CONTENT_URI: Uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI
}
