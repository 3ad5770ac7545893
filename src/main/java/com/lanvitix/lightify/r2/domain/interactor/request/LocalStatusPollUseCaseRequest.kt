/*
 * Has no fields, so only its type selects the local status poll.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class LocalStatusPollUseCaseRequest
