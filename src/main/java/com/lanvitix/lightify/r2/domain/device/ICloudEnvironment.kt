package com.lanvitix.lightify.r2.domain.device

/**
 * Interface used to provider Cloud environment configuration.
 */
interface ICloudEnvironment {
    /*Server url*/
    val url: String

    /*Adapters to be supported on the cloud*/
    val ecoAdapterUrl: String

    /*Cloud identifier*/
    val regionCode: String

    /**
     * getRegionCodeBaseOnDisplayName in IAppConfiguration maps a name of this kind to a region
     * code.
     */
    val displayName: String
}
