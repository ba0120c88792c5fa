package com.pritezo.melritec.pro.shared.data.storage

import com.pritezo.melritec.pro.shared.data.bean.TokenBean
import com.pritezo.melritec.pro.shared.data.entity.AuthInfo
import kotlinx.coroutines.flow.StateFlow

interface InternalStorage {

    /**
     * Used to get endPoint
     */
    suspend fun getEndPoint(): String?

    /**
     * Used to set endPoint
     */
    suspend fun setEndPoint(endPoint: String)

    //region Auth

    suspend fun getLastUserId(): Long?

    suspend fun getLastUserAuthType(): Int?

    //Obtained flow for monitoring
    val flowAuthedUserId: StateFlow<Long?>

    /**
     * Null is possible, so callers must handle the signed-out case.
     */
    suspend fun queryAuthInfo(): AuthInfo?


    suspend fun insertAuthInfo(
        userId: Long,
        authType: Int,
        token: TokenBean?
    )

    /**
     * Refreshes tokens for the stored user only; it does not switch users, which insertAuthInfo
     * does.
     */
    suspend fun updateAuthInfo(
        userId: Long,
        token: TokenBean
    )

    /**
     * Deletes the stored auth information
     */
    suspend fun deleteAuthInfo()

    //endregion

}
