/*
 * Three curve kinds: CCT, COLOR and DIM, carrying no extra data.
 */
package com.lanvitix.lightify.r2.domain.featurevalidation

enum class CurveType {
    CCT,COLOR,DIM
}
