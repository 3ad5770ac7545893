/*
 * Three switch variants, named by count: Two, Three, Four.
 */
package com.lanvitix.lightify.ui.models

enum class SwitchTypeEnum {
    Two, Three, Four
}
