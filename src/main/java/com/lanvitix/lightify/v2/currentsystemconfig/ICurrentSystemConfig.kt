package com.lanvitix.lightify.v2.currentsystemconfig

import org.json.JSONException
import java.io.Serializable

/**
 * The interface Current system config.
 */
interface ICurrentSystemConfig : Serializable {


    /**
     * Sets the version of the latest accepted terms for this specific user.
     *
     * @param version the current terms accepted version
     */
    fun setCurrentTermsAcceptedVersion(version: Int)

    /**
     * Gets the version of the latest accepted terms for this specific user.
     *
     * @return the current terms accepted version
     */
    fun getCurrentTermsAcceptedVersion(): Int

    /**
     * Gets the system config representation as a JSON string
     *
     * @return the current system config JSONstring
     * @throws JSONException the jSON exception
     */
    @Throws(JSONException::class)
    fun getCurrentSystemConfigJSONString(): String


}
