package com.pritezo.melritec.pro.shared.data.storage

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

internal class PolicyAgreedCollector(private val downstream: FlowCollector<Boolean>) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // A missing key reads as null, which never equals 2, so nothing stored means not agreed.
        val agreedPolicyVersion = value[GlobalStorageImpl.PublicPreferencesKeys.AGREED_POLICY_VERSION]
        //Agreed only if the stored policy version is the current one (2)
        return downstream.emit(agreedPolicyVersion == 2)
    }
}
