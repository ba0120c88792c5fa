/*
 * Keeps the app's night mode in step with the stored theme: each theme emitted by PublicStorage's
 * theme flow is converted with themeToNightMode and set as the default night mode.
 */
package app.di

import androidx.appcompat.app.AppCompatDelegate
import com.pritezo.melritec.pro.MyApplication
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage
import com.pritezo.melritec.pro.ui.base.themeToNightMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfigLoadJob(private val application: MyApplication) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = application.getPublicStorage().get() as PublicStorage
        // invoke stays suspended in the collect below until this flow completes, and the scope
        // argument is not used.
        val data = repository.flowSelectedTheme()
        // Every selected theme becomes the app-wide night mode, applied on the main thread.
        data.collect { theme ->
            withContext(Dispatchers.Main) {
                AppCompatDelegate.setDefaultNightMode(themeToNightMode(theme))
            }
        }
    }
}
