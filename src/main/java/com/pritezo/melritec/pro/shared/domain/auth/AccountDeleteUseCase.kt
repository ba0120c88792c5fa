/*
 * Deletes the current account through AuthManager. A flag in its parcelable parameters picks the
 * password route or the platform-account route.
 */
package com.pritezo.melritec.pro.shared.domain.auth

import android.os.Parcel
import android.os.Parcelable
import com.pritezo.melritec.pro.shared.data.auth.AuthManager
import com.pritezo.melritec.pro.shared.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Deletes the signed-in user's account, proven by the password or by the platform account it was
 * signed in with.
 */
class AccountDeleteUseCase @Inject constructor(
    ioDispatcher: CoroutineDispatcher,
    private val userId: Long,
    private val authManager: AuthManager
) : UseCase<AccountDeleteUseCase.Params, Unit>(ioDispatcher) {

    /**
     * byPassword picks the proof: password, or openAppId with openAppName.
     */
    data class Params(
        val byPassword: Boolean,
        val password: String?,
        val openAppId: String?,
        val openAppName: String?
    ) : Parcelable {

        /**
         * Reads the fields in the order writeToParcel writes them, so the two must change
         * together.
         */
        constructor(parcel: Parcel) : this(parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString())

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is written as the Int 1 or 0 and read back as nonzero.
            dest.writeInt(if (byPassword) 1 else 0)
            dest.writeString(password)
            dest.writeString(openAppId)
            dest.writeString(openAppName)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Params> {
                override fun createFromParcel(parcel: Parcel): Params = Params(parcel)
                override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
            }
        }
    }

    override suspend fun execute(params: Params) {
        // Only the fields of the chosen route are passed on. A null value goes to AuthManager as
        // an empty string.
        if (params.byPassword) {
            authManager.deleteAccountByPassword(userId, params.password ?: "")
        } else {
            authManager.deleteAccountByThirdParty(userId, params.openAppId ?: "", params.openAppName ?: "")
        }
    }
}
