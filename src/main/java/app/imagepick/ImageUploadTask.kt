/*
 * Shows the owner's loader, runs PickImageTask for the URI on the IO dispatcher, then dismisses
 * the loader and either passes the non-null result to the owner or shows a failure toast.
 */
package app.imagepick

import android.content.Context
import android.net.Uri
import app.dial.PickImageTask
import app.timer.ProgressConfig
import app.timer.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageUploadTask(
    private val owner: BaseFragment3,
    private val imageUri: Uri,
) {
    suspend fun upload() {
        val loader = owner.loader()
        val indicator = loader.connect()
        indicator.configure(4, null, false, ProgressConfig.DEFAULT, 0)
        indicator.setOffset(loader.offsetX, loader.offsetY)
        val context = owner.requireContext()
        val pickedUri = withContext(Dispatchers.IO) {
            PickImageTask(context, imageUri)
        }
        // The loader is dismissed before the null check, so both outcomes close it.
        loader.dismiss()
        if (pickedUri != null) {
            owner.onImagePicked(pickedUri)
        } else {
            val hostContext = owner.hostContext()
            val message = owner.getString(R.string.selected_failed)
            ToastUtil.show(hostContext, message)
        }
    }
}
