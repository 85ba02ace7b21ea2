/*
 * Tests, ignoring case, whether a string ends with a known image extension.
 */
package com.obtarel.music_spectrum.ui.explain

val imageExts by lazy {
    arrayOf("jpg", "png", "bmp", "jpeg", "webp", "gif")
}

fun String.isImageUrl(): Boolean {
    return imageExts.any { endsWith(it, true) }
}
