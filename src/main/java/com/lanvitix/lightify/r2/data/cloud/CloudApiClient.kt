/*
 * Hands out Retrofit services for two backends: an XML client whose base URL comes from an
 * explicit argument, the stored region or the default cloud, and a JSON client pointed at the
 * region's echo adapter URL. Both Retrofit instances live in singleton holder objects. The getters
 * build them lazily on first use and reuse them afterwards. resetClient rebuilds the XML client
 * whenever it is given a different URL.
 */
package com.lanvitix.lightify.r2.data.cloud

import android.content.Context

import com.lanvitix.lightify.r2.data.db.IDBService
import com.lanvitix.lightify.r2.device.preferences.UserPreference
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration

import javax.inject.Inject

class CloudApiClient @Inject constructor(
    val context: Context,
    val appConfig: IAppConfiguration,
    val db: IDBService,
    val userPreference: UserPreference
) {

    private var hostUrl: String? = null
    private var echoAdapterUrl: String? = null

    fun resetClient(url: String?) {
        // A rebuild is skipped only when a non-null URL equals the current one. Passing null
        // always re-resolves the URL from app state.
        if (url != null && hostUrl != null && url.contentEquals(hostUrl)) {
            return
        }

        hostUrl = url

        // If no app state is stored, this throws NullPointerException.
        val appState = db.getAppStateBlocking()!!
        if (hostUrl == null) {
            hostUrl = if (!appState.deviceRegionCode.isBlank()) {
                val cloud = appConfig.getCloudForRegion(appState.deviceRegionCode)
                cloud?.url ?: appConfig.defaultCloud.url
            } else {
                appConfig.defaultCloud.url
            }
        }

        CloudApiRetrofitXmlClient.makeInstance(context, requireNotNull(hostUrl) { "retrofit: cloud host URL can't be null" })
    }

    val service: CloudApiRetrofitService get() {
        // Local-only mode blocks every XML cloud call by throwing before any client is built.
        val isOnlyLocMode = userPreference.getBoolean("KEY_ONLY_LOCAL_MODE", false)
        if (isOnlyLocMode)
            throw IllegalStateException("Retrofit not initialized")

        var retrofit = CloudApiRetrofitXmlClient.instance

        if (retrofit == null) {
            resetClient(null)
            retrofit = CloudApiRetrofitXmlClient.instance ?: throw IllegalStateException("Retrofit not initialized")
        }

        return retrofit.create(CloudApiRetrofitService::class.java)
    }

    val jsonService: CloudApiRetrofitService get() {

        val appState = db.getAppStateBlocking()!!

        // The region lookup happens only while no JSON client exists. A later region change does
        // not move the existing client, because nothing here rebuilds it.
        if(CloudApiRetrofitJsonClient.getInstance() == null){
            val cloud = appConfig.getCloudForRegion(appState.deviceRegionCode)
            echoAdapterUrl = cloud?.ecoAdapterUrl ?: appConfig.defaultEchoAdaptor
            // With a null or empty URL, no client is made and the next statement throws.
            if(echoAdapterUrl.isNullOrEmpty().not()) {
                CloudApiRetrofitJsonClient.makeInstance(context, requireNotNull(echoAdapterUrl) { "retrofit: cloud host URL can't be null" })
            }

        }

        val retrofit = CloudApiRetrofitJsonClient.getInstance() ?: throw IllegalStateException("Retrofit not initialized")

        return retrofit.create(CloudApiRetrofitService::class.java)
    }

}
