/*
 * Immutable pair of a phone model name and an OS version.
 */
package com.lanvitix.lightify.ui.models

class PhoneOSModel(val phoneModelName: String, val osVersion: String)
