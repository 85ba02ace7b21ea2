/*
 * Describes one image row on external storage for readRows, filling each field from the MediaStore
 * column named in its Column annotation, and derives that image's own content URI from its id.
 */
package com.obtarel.framework.ext.store

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore

/**
 * 图片
 */
data class Image(
        @Column(name = MediaStore.Images.ImageColumns._ID)val id: Long? = null,
        @Column(name = MediaStore.Images.ImageColumns.TITLE)val title: String? = null,
        @Column(name = MediaStore.Images.ImageColumns.DISPLAY_NAME)val displayName: String? = null,
        @Column(name = MediaStore.Images.ImageColumns.MIME_TYPE)val mimeType: String? = null,
        @Column(name = MediaStore.Images.ImageColumns.SIZE)val size: Int? = null
) : IRow {
        val CONTENT_URI: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        /**
         * Null whenever id is null, as for an Image built without one; otherwise the id is
         * appended to CONTENT_URI.
         */
        val uri: Uri?
                get() = id?.let {
                        ContentUris.withAppendedId(CONTENT_URI, id)
                }
}
