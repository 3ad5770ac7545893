/*
 * Gathers the five text fields supplied when registering a user.
 */
package com.lanvitix.lightify.r2.domain.interactor.request

class RegisterUserRequest(val emailId: String, val fullName: String, val password: String,
                          val username: String, val language: String)
