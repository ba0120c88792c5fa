/*
 * Base for records with a modification time and a sync state. Callers set dirty through the mark
 * methods, and isModified compares two records by lastModifyTime only.
 */
package com.pritezo.melritec.pro.shared.data.entity

//可以上传到服务器的数据
abstract class SyncableData(open val lastModifyTime: Long) {

    //脏标记用于标记当前数据是否已经同步到云端
    //0   已同步
    //1   需同步
    //2   同步失败
    var dirty: Int = 0
    var syncSuccessTime: Long = 0

    fun markAsSyncSuccess() {
        dirty = 0
        syncSuccessTime = System.currentTimeMillis()
    }

    fun markAsSyncErrorTime() {
        dirty = 2
    }

    fun markAsModify() {
        dirty = 1
    }

    companion object {
        fun isModified(oldData: SyncableData?, existData: SyncableData?): Boolean {
            // A missing old record counts as modified only when an existing one is present, so two
            // nulls compare as unchanged.
            if (oldData == null) return existData != null
            if (existData == null) return true
            return oldData.lastModifyTime != existData.lastModifyTime
        }
    }

}
