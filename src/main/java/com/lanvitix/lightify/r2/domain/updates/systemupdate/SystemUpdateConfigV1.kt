package com.lanvitix.lightify.r2.domain.updates.systemupdate

import com.google.gson.annotations.SerializedName
import com.lanvitix.lightify.r2.domain.utils.VersionUtils

/**
 * Match the JSON keys used for the per-chipset fields.
 */
const val CHIPSET_MC200 = "mc200"

const val CHIPSET_MZ100 = "mz100"

class SystemUpdateConfigV1 : ISystemUpdateConfig {
	@SerializedName("app")
	var app: AppSystemUpdateConfig? = null

	@SerializedName("mc200")
	var mc200: MC200SystemUpdateConfig? = null

	@SerializedName("mz100")
	var mz100: MZ100SystemUpdateConfig? = null

	@SerializedName("terms")
	var terms: TermsAndConditionUpdateConfig? = null

	@SerializedName("compatibility")
	var compatibility: CompatibilityOfOTAToApp? = null

	@SerializedName("appWiseOTA")
	var appWiseOTA: List<AppWiseOTA> = ArrayList()

	override fun getAppUpdate(currentAppVersion: String, currentMC200Version: String?, currentMZ100Version: String?): IAppUpdateInfo {
		// A phone below the minimum gets no update at all, not even a forced one.
		if (!phoneOSMeetsMinCriteria()) {
			return AppUpdateInfo(false)
		}

		// A forced app update returns at once, before any chip compatibility check.
		var shouldAppForcedUpdate = !VersionUtils.isCurrentVersionAtleastMinVersion(app?.forcedVersion, currentAppVersion, 3)
		if (shouldAppForcedUpdate) {
			return AppUpdateInfo(shouldAppForcedUpdate)
		}

		var shouldMC200_Update = false
		if (!currentMC200Version.isNullOrBlank()) {
			// Each array element is an object whose first key is a firmware version, mapped to the
			// minimum app version that firmware needs; a firmware version that is not listed never
			// triggers an update.
			val mc200_MinApp = compatibility?.mc200?.asJsonArray?.firstOrNull {
				it.asJsonObject?.entrySet()?.firstOrNull()?.key.equals(currentMC200Version, false)
			}?.asJsonObject?.entrySet()?.firstOrNull()?.value?.asString
			shouldMC200_Update = mc200_MinApp != null &&
								 !VersionUtils.isCurrentVersionAtleastMinVersion(mc200_MinApp, currentAppVersion, 3)
		}
		else {
			// MZ100 compatibility is only checked when an MC200 version is known
			return AppUpdateInfo(false)
		}

		if (shouldMC200_Update) {
			return AppUpdateInfo(shouldMC200_Update)
		}

		var shouldMZ100_Update = false

		if (!currentMZ100Version.isNullOrBlank()) {
			val mz100_MinApp = compatibility?.mz100?.asJsonArray?.firstOrNull {
				it.asJsonObject?.entrySet()?.firstOrNull()?.key.equals(currentMZ100Version, false)
			}?.asJsonObject?.entrySet()?.firstOrNull()?.value?.asString
			shouldMZ100_Update = mz100_MinApp != null &&
								 !VersionUtils.isCurrentVersionAtleastMinVersion(mz100_MinApp, currentAppVersion, 3)
		}

		return AppUpdateInfo(shouldMZ100_Update)
	}

	override fun getForcedTermsAndConditionVersion(): Int {
		// Missing terms give 0.
		return terms?.forcedVersion ?: 0
	}

	/**
	 * Null or unreadable values become 0, so the check passes. For example, "9.0" fails the whole
	 * number parse and falls back to 9.
	 */
	private fun phoneOSMeetsMinCriteria(): Boolean {
		val minVersionNumber = try {
			app?.minSupportedAndroid?.toInt() ?: 0
		}
		catch (e: NumberFormatException) {
			e.printStackTrace()
			app?.minSupportedAndroid?.split(".")?.let {
				if (it.count() > 0) {
					try {
						it[0].toInt()
					}
					catch (e: NumberFormatException) {
						e.printStackTrace()
						0
					}
				}
				else 0
			} ?: 0
		}

		return SystemUpdateConfigFactory.phoneAndroidApiLevel >= minVersionNumber
	}

	private fun getAppWiseMC200OTA(appVersion: String?): IOTAInfo? {
		return getOTAInfo("mc200", appVersion = appVersion)
	}

	private fun getAppWiseMZ100OTA(appVersion: String?): IOTAInfo? {
		return getOTAInfo("mz100", appVersion = appVersion)
	}

	private fun getOTAInfo(chipSet: String, appVersion: String?): IOTAInfo? {
		// An exact app version match wins over any entry that also allows higher app versions.
		val otaList = appWiseOTA.filter { it.appVersion.equals(appVersion,ignoreCase = true) }
		if (otaList.isNotEmpty()) {
			when (chipSet) {
				"mc200" -> {
					return otaList[0].mc200
				}

				"mz100" -> {
					return otaList[0].mz100
				}
			}
		}
		else {
			// Sorted by ascending app version, so the entry whose minimum is closest to this app
			// is chosen.
			val higherAppVersionInfoList = appWiseOTA.filter { it.supportOnHigherAppVersions && VersionUtils.isCurrentVersionAtleastMinVersion(it.appVersion,appVersion, 3) }
				.sortedWith { info1: AppWiseOTA, info2: AppWiseOTA ->
					if (VersionUtils.isCurrentVersionAtleastMinVersion(
						info2.appVersion,
						info1.appVersion,
						3
					))
					{
						1
					}
					else {
						-1
					}
				}

			if (higherAppVersionInfoList.isNotEmpty()) {
				when (chipSet) {
					"mc200" -> {
						return higherAppVersionInfoList[0].mc200
					}

					"mz100" -> {
						return higherAppVersionInfoList[0].mz100
					}
				}
			}
		}

		return null
	}

	override fun getOTAPackage(
		appVersion: String,
		currentMC200Version: String,
		regularNewMC200Version: String,
		regularNewMC200URL: String,
		regularForcedMC200Version: String,
		currentMZ100Version: String,
		regularNewMZ100Version: String,
		regularNewMZ100URL: String,
		regularForcedMZ100Version: String,
	): OTAPackage? {
		// An entry is kept when the app meets its minimum and either chip is behind it, so an
		// entry may be kept for only one chip.
		val otaList = appWiseOTA.filter {
			// App version requirement of the OTA is met
			VersionUtils.isCurrentVersionAtleastMinVersion(it.appVersion, appVersion, 3)
					//Filter OTAs of MC200 that are above the Version of Bulb
					&& ((!VersionUtils.isCurrentVersionAtleastMinVersion(it.mc200?.version, currentMC200Version, 4))
						//Filter OTAs of MZ100 that are above the Version of Bulb
						|| (!VersionUtils.isCurrentVersionAtleastMinVersion(it.mz100?.version, currentMZ100Version, 4
						)))
		}
			.sortedWith { info1, info2 ->
				if (VersionUtils.isCurrentVersionAtleastMinVersion(info1.appVersion, info2.appVersion, 3))
				{
					1
				}
				else {
					-1
				}
			}

		otaList.forEach {

			println(it.toReadableString())
		}

		// Sorted newest MC200 firmware first, so first() is the newest MC200 build among entries
		// that passed the filter.
		val mc200Sorted = otaList.sortedWith { info1, info2 ->
			if (VersionUtils.isCurrentVersionAtleastMinVersion(info1.mc200?.version, info2.mc200?.version, 4
				))
			{
				1
			}
			else {
				-1
			}
		}
		val mc200ForcedOTA = mc200Sorted.firstOrNull { it.mc200?.isForced == true }

		// The newest MC200 entry in the list is returned forced, not the forced entry itself. The
		// forced one is a copy, so the entry held in appWiseOTA stays as configured for later calls.
		var mc200Package: OTAInfo? = if (mc200ForcedOTA != null
				&& !VersionUtils.isCurrentVersionAtleastMinVersion(mc200ForcedOTA.mc200?.version, currentMC200Version, 4)) {
			// Check MC200 OTA: bulb is below the forced OTA, so the newest one is forced
			mc200Sorted.first().mc200?.let {
				OTAInfo().apply { version = it.version; url = it.url; force = true }
			}
		}
		else if (!VersionUtils.isCurrentVersionAtleastMinVersion(regularForcedMC200Version, currentMC200Version, 4)) {
			//Force update is suggested since min Criteria is NOT met
			(if (!VersionUtils.isCurrentVersionAtleastMinVersion(regularForcedMC200Version, regularNewMC200Version, 4)) {
				//scan app OTA list for mc200 with forced OTA
				appWiseOTA.firstOrNull { it.mc200?.version == regularForcedMC200Version }?.mc200
			}
			else {
				// regularNewMC200Version is not below the forced version here, so the new build's
				// URL is used to satisfy the forced minimum.
				OTAInfo().apply {
					version = regularForcedMC200Version
					url = regularNewMC200URL
				}
			})?.apply {
				force = true
			}
		}
		else {
			null
		}

		// Falls back to the MC200 build of the entry with the newest minimum app version, only if
		// the bulb is behind it.
		mc200Package = mc200Package ?: otaList.firstOrNull()?.mc200 ?.run {
			// check if current mc200 is above or equal to max package verison or not
			if (!VersionUtils.isCurrentVersionAtleastMinVersion(version, currentMC200Version, 4)) {
				this
			} else {
				null
			}
		}

		val mz100Sorted = otaList.sortedWith { info1, info2 ->
			if (VersionUtils.isCurrentVersionAtleastMinVersion(info1.mz100?.version, info2.mz100?.version, 4
				))
			{
				1
			}
			else {
				-1
			}
		}
		val mz100ForcedOTA = mz100Sorted.firstOrNull { it.mz100?.isForced == true }

		var mz100Package: OTAInfo? = if (mz100ForcedOTA != null
				&& !VersionUtils.isCurrentVersionAtleastMinVersion(mz100ForcedOTA.mz100?.version, currentMZ100Version, 4)) {
			// Check MZ100 OTA: bulb is below the forced OTA, so the newest one is forced
			mz100Sorted.first().mz100?.let {
				OTAInfo().apply { version = it.version; url = it.url; force = true }
			}
		}
		else if (!VersionUtils.isCurrentVersionAtleastMinVersion(regularForcedMZ100Version, currentMZ100Version, 4)) {
			//Force update is suggested since min Criteria is NOT met
			(if (!VersionUtils.isCurrentVersionAtleastMinVersion(regularForcedMZ100Version, regularNewMZ100Version, 4)) {
				//scan app OTA list for mz100 with forced OTA
				appWiseOTA.firstOrNull { it.mz100?.version == regularForcedMZ100Version }?.mz100
			}
			else {
				OTAInfo().apply {
					version = regularForcedMZ100Version
					url = regularNewMZ100URL
				}
			})?.apply {
				force = true
			}
		}
		else {
			null
		}

		mz100Package = mz100Package ?: otaList.firstOrNull()?.mz100 ?.run {
			// check if current mz100 is above or equal to max package verison or not
			if (!VersionUtils.isCurrentVersionAtleastMinVersion(version, currentMZ100Version, 4)) {
				this
			} else {
				null
			}
		}

		if (otaList.isNotEmpty()) {
			val lastPackage = otaList.first()
			if (mc200Package == null && lastPackage.mc200 != null && !VersionUtils.isCurrentVersionAtleastMinVersion(lastPackage.mc200!!.version, currentMC200Version, 4)) {
				mc200Package = lastPackage.mc200
			}

			if (mz100Package == null && lastPackage.mz100 != null && !VersionUtils.isCurrentVersionAtleastMinVersion(lastPackage.mz100!!.version, currentMZ100Version, 4)) {
					mz100Package = lastPackage.mz100
			}
		}

		// Last resort is the regular new build, offered without forcing.
		if (mc200Package == null && !VersionUtils.isCurrentVersionAtleastMinVersion(regularNewMC200Version, currentMC200Version, 4)) {
			mc200Package = OTAInfo().apply {
				force = false
				version = regularNewMC200Version
				url = regularNewMC200URL
			}
		}

		if (mz100Package == null && !VersionUtils.isCurrentVersionAtleastMinVersion(regularNewMZ100Version, currentMZ100Version, 4)) {
			mz100Package = OTAInfo().apply {
				force = false
				version = regularNewMZ100Version
				url = regularNewMZ100URL
			}
		}
		// Null means neither chip needs a package.
		if (mc200Package == null && mz100Package == null) {
			return null
		} else {
			return OTAPackage(mc200Package, mz100Package)
		}
	}

	/**
	 * Among entries whose minimum app version this app meets, returns the one with the newest
	 * minimum whose MC200 (isSOC1) or MZ100 build is forced.
	 */
	override fun getApplicableMandatoryOTAPackage(appVersion: String, isSOC1: Boolean): AppWiseOTA? {
		return appWiseOTA.filter {
			VersionUtils.isCurrentVersionAtleastMinVersion(it.appVersion, appVersion, 3)
			&& if (isSOC1) it.mc200?.isForced == true else it.mz100?.isForced == true
		}.run {
			sortedWith { info1, info2 ->
				if (VersionUtils.isCurrentVersionAtleastMinVersion(info1.appVersion, info2.appVersion, 3)) {
					1
				} else {
					-1
				}
			}.firstOrNull()
		}
	}
}
