/*
 * Turns a failure into a numeric error code string plus a user-facing message, and maps such codes
 * back to string resources. setErrorMessage sorts the throwable by type and stores both results in
 * errorCode and errorMessage for callers to read. getErrorMessage works on its own, resolving a
 * code through the static ERROR_CODE_MAPPING table. Both properties are lateinit, so reading
 * either before setErrorMessage has run throws UninitializedPropertyAccessException. All text
 * comes from the injected Context's resources.
 */
package com.lanvitix.lightify.ui.error

import android.content.Context
import android.util.SparseIntArray
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.exception.CloudErrorThrowable
import java.net.UnknownHostException
import javax.inject.Inject

class ErrorFactory @Inject constructor(private val context: Context ) {

  lateinit var errorCode: String
    private set

  lateinit var errorMessage: String
    private set


  companion object {

    /**
     * Keyed by int error code, valued by string resource id; shared by every instance and filled
     * once when the companion object is initialised.
     */
    private val ERROR_CODE_MAPPING = SparseIntArray()

    init {
      ERROR_CODE_MAPPING.put(0x1111, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(0x1112, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(0x1113, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(0x2221, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(181, R.string.err_acc_activation_pending)
      ERROR_CODE_MAPPING.put(101, R.string.err_email_password_region_incorrect_login_msg)
      ERROR_CODE_MAPPING.put(110, R.string.err_device_already_associated)
      ERROR_CODE_MAPPING.put(111, R.string.err_reset_password)
      ERROR_CODE_MAPPING.put(2001, R.string.err_invalid_serial_number)
      ERROR_CODE_MAPPING.put(311, R.string.err_invalid_email_error_message_text)
      ERROR_CODE_MAPPING.put(0x1389, R.string.err_no_internet)
      ERROR_CODE_MAPPING.put(206, R.string.err_duplicate_email_address)
      ERROR_CODE_MAPPING.put(174, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(146, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(6, R.string.lbl_gateway_offline)
      ERROR_CODE_MAPPING.put(0x2329, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(0x232a, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(0x232b, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(107, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(201, R.string.err_500_internal_server_error)
      ERROR_CODE_MAPPING.put(346, R.string.err_device_already_associated_with_same_user)
      ERROR_CODE_MAPPING.put(340, R.string.err_account_activation_incorrect_code)
      ERROR_CODE_MAPPING.put(206, R.string.err_duplicate_email_address)
      ERROR_CODE_MAPPING.put(336, R.string.err_entered_request_code_is_invalid_msg)
      ERROR_CODE_MAPPING.put(-101, R.string.msg_shortcut_limit_exceeded)
      ERROR_CODE_MAPPING.put(329, R.string.err_invalid_passsword_format)
      ERROR_CODE_MAPPING.put(177, R.string.err_invalid_username_format)
      ERROR_CODE_MAPPING.put(-200, R.string.msg_gateway_busy)
    }
  }
  fun setErrorMessage(throwable: Throwable) {
    if (throwable is CloudErrorThrowable) {
      // The !! throws NullPointerException when the cloud error or its code is null. Radix 10
      // keeps the code a plain decimal string that getErrorMessage can parse back.
      errorCode = throwable.error?.errorCode?.toString(10)!!
      // Server-supplied text wins; only a null errorMsg falls back to the generic server error
      // text.
      errorMessage = throwable.error?.errorMsg ?: context.resources.getString(R.string.err_500_internal_server_error)
    }else if(throwable is UnknownHostException) {
      // Evaluates to "5001", the same key that ERROR_CODE_MAPPING maps to err_no_internet.
      errorCode = "${0x1389}"
      errorMessage = context.resources.getString(R.string.err_no_internet)
    }
    else{
      // Evaluates to "-1000", which has no table entry, so getErrorMessage on it yields the
      // generic server error text.
      errorCode = "${-100 * 10}"
      errorMessage = context.resources.getString(R.string.err_500_internal_server_error)
    }
  }

  fun getErrorMessage(errorCode: String): String {
    // toInt throws NumberFormatException for non-numeric input such as an empty string. -1000
    // marks a missing key: "181" yields the activation-pending text, while "999" gets the sentinel
    // and falls through to the generic server error.
    val error = ERROR_CODE_MAPPING.get(errorCode.toInt(), -100 * 10)
    return if (error == -100 * 10) context.resources.getString(R.string.err_500_internal_server_error) else context.resources.getString(error)
  }
}
