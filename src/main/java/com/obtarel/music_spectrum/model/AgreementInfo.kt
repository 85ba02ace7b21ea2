package com.obtarel.music_spectrum.model

/**
 * 协议: title and HTML content as the server sends them.
 */
data class AgreementInfo(val title: String, val content: String)
