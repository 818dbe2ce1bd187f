package app.entry

import com.elvito.data.remote.api.AuthApi
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * What FcmService reaches in the singleton component: the API that registers its push token.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface AppEntryPoint {
    fun authApi(): AuthApi
}
