/*
 * Immutable pair of a numeric id and its text, with value equality.
 */
package com.obtarel.music_spectrum.model

data class Radio(val id: Long,val text:String)
