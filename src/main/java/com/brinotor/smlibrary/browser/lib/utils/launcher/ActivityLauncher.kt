/*
 * Factories pairing one androidx result contract with a registry in a Launcher; nothing is
 * registered until Launcher.launch runs.
 */
package com.brinotor.smlibrary.browser.lib.utils.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import com.brinotor.smlibrary.browser.lib.utils.launcher.api.Launcher

/**
 * Launchers for the activity-result contracts the SDK uses. A cancelled pick or document result
 * comes back as null, whatever the launcher's result type says.
 */
object ActivityLauncher {

    @JvmStatic
    fun <I, O> startWithContract(registry: ActivityResultRegistry, contract: ActivityResultContract<I, O>): Launcher<I, O> =
        Launcher(registry, contract)

    /**
     * The contract's output is Uri?; the unchecked cast only drops the ? from the declared type
     * and converts no value.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun pickVisualMedia(registry: ActivityResultRegistry): Launcher<PickVisualMediaRequest, Uri> =
        startWithContract(registry, ActivityResultContracts.PickVisualMedia() as ActivityResultContract<PickVisualMediaRequest, Uri>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun createDocument(registry: ActivityResultRegistry): Launcher<String, Uri> =
        startWithContract(registry, ActivityResultContracts.CreateDocument("*/*") as ActivityResultContract<String, Uri>)

    /**
     * This contract already yields List<Uri>, so no cast is needed; a cancelled pick gives an
     * empty list rather than null.
     */
    @JvmStatic
    fun getMultipleContents(registry: ActivityResultRegistry): Launcher<String, List<Uri>> =
        startWithContract(registry, ActivityResultContracts.GetMultipleContents())

    /**
     * The input is an optional starting folder; null leaves the start to the picker.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun openDocumentTree(registry: ActivityResultRegistry): Launcher<Uri?, Uri> =
        startWithContract(registry, ActivityResultContracts.OpenDocumentTree() as ActivityResultContract<Uri?, Uri>)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun pickContact(registry: ActivityResultRegistry): Launcher<Void?, Uri> =
        startWithContract(registry, ActivityResultContracts.PickContact() as ActivityResultContract<Void?, Uri>)
}
