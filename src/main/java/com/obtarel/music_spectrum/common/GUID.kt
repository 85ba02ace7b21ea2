/*
 * Supplies a persistent UUID string kept in MMKVUtils.guid, with a file-backed copy whose getter
 * returns null and whose setter does nothing. Reading id reconciles the two stores. If only the
 * file copy exists, it is written back to MMKV. If the values differ, the MMKV value wins and is
 * copied to the file. If neither exists, newId generates a random UUID and saves it to both
 * through id's setter.
 */
package com.obtarel.music_spectrum.common

import java.util.UUID

object GUID {

    var id: String
        get() = getOrNewGuid()
        private set(guid) {
            mmkvId = guid
            fileId = guid
        }

    private var mmkvId: String?
        get() = getIdBySp()
        set(guid) = setIdBySp(guid)

    private var fileId: String?
        get() = getIdByFile()
        set(guid) = setIdByFile(guid)

    private fun getOrNewGuid(): String {
        val mmkvId = this.mmkvId
        val fileId = this.fileId
        return if (mmkvId == null && fileId == null) {
            newId()
        } else if (mmkvId == null) {
            this.mmkvId = fileId
            fileId!!
        } else if (mmkvId != fileId) {
            this.fileId = mmkvId
            mmkvId
        } else {
            newId()
        }
    }

    private fun getIdBySp() = MMKVUtils.guid

    private fun setIdBySp(guid: String?) {
        MMKVUtils.guid = guid
    }

    private fun newId() = UUID.randomUUID().toString().also { id = it }

    private fun getIdByFile(): String? = null

    private fun setIdByFile(guid: String?) = Unit

}
