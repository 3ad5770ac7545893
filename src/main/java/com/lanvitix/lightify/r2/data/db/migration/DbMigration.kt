/*
 * Brings an older Realm schema forward through three cumulative steps chosen from oldVersion
 * alone. Version 1 runs all three steps, version 2 runs the second and third, version 3 runs only
 * the third, and any other oldVersion changes nothing. Every step edits the same DynamicRealm
 * schema, so a class made by an earlier step, such as RMCustomCurve, is extended by a later one.
 * Classes that are linked to are built before the classes that link to them. The link calls look
 * them up with !! and would throw a NullPointerException if they were missing.
 */
package com.lanvitix.lightify.r2.data.db.migration

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class DbMigration : RealmMigration {

    /**
     * Each step runs in order from oldVersion onward, so later steps follow earlier ones; newVersion is never read.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        // This step runs only for version 1. It creates each class that is absent. Where a class
        // already exists, it swaps its fields whose names end in "$1" for fields with plain names.
        if (oldVersion == 1L) {
            // Existence is checked first because create fails on a class name that is already in
            // the schema.
            if (schema["NotificationDigest"] == null) {
                schema.create("NotificationDigest")
                    .addField("from", String::class.java)
                    .addField("title", String::class.java)
                    .addField("description", String::class.java)
                    .addField("date", String::class.java)
            } else {
                // Each removeField here needs its "$1" field to be present. Removing a field drops
                // its stored values, so whatever the "$1" fields held is not copied into the
                // plain-named fields added after them.
                schema["NotificationDigest"]!!
                    .removeField("from\$1")
                    .removeField("title\$1")
                    .removeField("description\$1")
                    .removeField("date\$1")
                    .addField("from", String::class.java)
                    .addField("title", String::class.java)
                    .addField("description", String::class.java)
                    .addField("date", String::class.java)
            }

            //notification model

            if (schema["RMNotificationModel"] == null) {
                // All five language fields link to NotificationDigest, which the branch above has
                // just made sure exists.
                schema.create("RMNotificationModel")
                    .addField("id", Int::class.javaPrimitiveType!!, FieldAttribute.PRIMARY_KEY)
                    .addField("date", String::class.java)
                    .addField("isRead", Boolean::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                    .addField("isArchived", Boolean::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                    .addRealmObjectField("en", schema["NotificationDigest"]!!)
                    .addRealmObjectField("fr", schema["NotificationDigest"]!!)
                    .addRealmObjectField("de", schema["NotificationDigest"]!!)
                    .addRealmObjectField("es", schema["NotificationDigest"]!!)
                    .addRealmObjectField("it", schema["NotificationDigest"]!!)
            } else {
                // The "$1" fields are dropped along with their data, and id comes back as the
                // primary key in the same chain.
                schema["RMNotificationModel"]!!
                        .removeField("id\$1")
                        .removeField("date\$1")
                        .removeField("isRead\$1")
                        .removeField("en\$1")
                        .removeField("fr\$1")
                        .removeField("de\$1")
                        .removeField("es\$1")
                        .removeField("it\$1")
                        .addField("id", Int::class.javaPrimitiveType!!, FieldAttribute.PRIMARY_KEY)
                        .addField("date", String::class.java)
                        .addField("isRead", Boolean::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                        .addRealmObjectField("en", schema["NotificationDigest"]!!)
                        .addRealmObjectField("fr", schema["NotificationDigest"]!!)
                        .addRealmObjectField("de", schema["NotificationDigest"]!!)
                        .addRealmObjectField("es", schema["NotificationDigest"]!!)
                        .addRealmObjectField("it", schema["NotificationDigest"]!!)
            }

            //notification
            if (schema["RMNotification"] == null) {
                // The notification list links to RMNotificationModel, so that class has to be
                // settled before this point.
                schema.create("RMNotification")
                    .addField("version", Int::class.javaPrimitiveType!!, FieldAttribute.PRIMARY_KEY)
                    .setRequired("version", false)
                    .addRealmListField("notification", schema["RMNotificationModel"]!!)
            } else {
                // Only the list field is rebuilt here, again pointing at the RMNotificationModel
                // class prepared above.
                schema["RMNotification"]!!
                    .removeField("notification\$1")
                    .addRealmListField("notification", schema["RMNotificationModel"]!!)
            }

            // This class is created only when absent, and without uniqueId. The third step also
            // runs for version 1, so it adds that key afterwards.
            if (schema["RMCustomCurve"] == null) {
                schema.create("RMCustomCurve")
                    .addField("associatedDeviceId", Int::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                    .addField("curveIndex", Int::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                    .addField("curveData", String::class.java)
            }

            // Each RMDevice, RMAppState and RMUser change here and below has two guards. Nothing
            // happens when the class is absent, and a field already present is left as it is, so
            // these additions do not fail on a schema that already has them.
            if (schema["RMDevice"] != null) {
                if (!schema["RMDevice"]!!.hasField("gatewayReady")) {
                    schema["RMDevice"]!!.addField("gatewayReady", Boolean::class.java)
                }
            }

        }

        // This step runs for versions 1 and 2, after the version 1 step when both apply.
        if (oldVersion in 1L..2L) {
            if (schema["RMDevice"] != null) {
                if (!schema["RMDevice"]!!.hasField("gatewayWifiSettings")) {
                    schema["RMDevice"]!!.addField("gatewayWifiSettings", String::class.java)
                }
            }

            if (schema["RMDevice"] != null) {
                if (!schema["RMDevice"]!!.hasField("epochTime")) {
                    schema["RMDevice"]!!.addField("epochTime", Long::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                }
            }

            if (schema["RMDevice"] != null) {
                if (!schema["RMDevice"]!!.hasField("featureChangLog")) {
                    schema["RMDevice"]!!.addField("featureChangLog", String::class.java)
                }
            }

            if (schema["RMAppState"] != null) {
                if (!schema["RMAppState"]!!.hasField("isOfflineMode")) {
                    schema["RMAppState"]!!.addField("isOfflineMode", Boolean::class.java, FieldAttribute.REQUIRED)
                }
            }

            if (schema["RMAppState"] != null) {
                if (!schema["RMAppState"]!!.hasField("systemUpdateConfig")) {
                    schema["RMAppState"]!!.addField("systemUpdateConfig", String::class.java, FieldAttribute.REQUIRED)
                }
            }

            // This class follows the same create-or-replace pattern as NotificationDigest.
            // Existing "$1" values are dropped rather than copied.
            if (schema["RMLocalAttribute"] == null) {
                schema.create("RMLocalAttribute")
                    .addField("attrKey", String::class.java)
                    .addField("attrValue", String::class.java)
                    .addField("currentDeviceId", Int::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                    .addField("isFetchFirstRequired", Boolean::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
            } else {
                schema["RMLocalAttribute"]!!
                    .removeField("attrKey\$1")
                    .removeField("attrValue\$1")
                    .removeField("currentDeviceId\$1")
                    .removeField("isFetchFirstRequired\$1")
                    .addField("attrKey", String::class.java)
                    .addField("attrValue", String::class.java)
                    .addField("currentDeviceId", Int::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                    .addField("isFetchFirstRequired", Boolean::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
            }

            // Removing the class discards every stored ServiceInfoRealmModel object. Removing it
            // first also lets the create below succeed whether or not the class existed.
            if (schema["ServiceInfoRealmModel"] != null) {
                schema.remove("ServiceInfoRealmModel")
            }

            // serviceName is both the primary key and required, so each entry written later needs
            // a distinct, non-null name.
            schema.create("ServiceInfoRealmModel")
                    .addField("serviceName", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("ipAddress", String::class.java, FieldAttribute.REQUIRED)

        }

        // This step runs for versions 1, 2 and 3, so it is the only step a version 3 database goes
        // through.
        if (oldVersion in 1L..3L) {

            if (schema["RMUser"] != null) {
                if (!schema["RMUser"]!!.hasField("gatewaySerialNumber")) {
                    schema["RMUser"]!!.addField("gatewaySerialNumber", String::class.java)
                }
            }

            if (schema["RMDevice"] != null) {
                if (!schema["RMDevice"]!!.hasField("sysOtaChipName3")) {
                    schema["RMDevice"]!!.addField("sysOtaChipName3", String::class.java)
                }
            }

            if (schema["RMDevice"] != null) {
                if (!schema["RMDevice"]!!.hasField("gatewayLanSettings")) {
                    schema["RMDevice"]!!.addField("gatewayLanSettings", String::class.java)
                }
            }

            if (schema["RMAppState"] != null) {
                if (!schema["RMAppState"]!!.hasField("timestampForNotification")) {
                    schema["RMAppState"]!!.addField("timestampForNotification", Long::class.javaPrimitiveType!!, FieldAttribute.REQUIRED)
                }
            }

            if (schema["RMCustomCurve"] != null) {
                // The chain order matters. uniqueId is added, then filled for every stored curve
                // by transform, and only then made the primary key, which needs all values to be
                // distinct. A curve with associatedDeviceId 12 and curveIndex 3 gets "12_3", so
                // two curves sharing both numbers would collide at addPrimaryKey.
                if (!schema["RMCustomCurve"]!!.hasField("uniqueId")) {
                    // Existing curves get "<associatedDeviceId>_<curveIndex>" as their new primary key
                    schema["RMCustomCurve"]!!
                            .addField("uniqueId", String::class.java)
                            .transform { obj -> obj.setString("uniqueId", obj.get<Any?>("associatedDeviceId").toString() + "_" + obj.get<Any?>("curveIndex").toString()) }
                            .addIndex("uniqueId")
                            .addPrimaryKey("uniqueId")
                }
            }
        }


    }

}
