/*
 * Converts between Celsius and Fahrenheit and formats each result as a one-decimal string followed
 * by a space and the matching degree sign.
 */
package com.lanvitix.lightify.ui.util

object TemperatureConvertorUtil {

    fun celsiusToFahrenheit(celsiusTemperature: Double): String {
        // For example, 20.0 °C gives 68.0, which is returned as "68.0 ℉".
        val fahrenheitValue = celsiusTemperature * 9 / 5 + 32
        // String.format uses the default locale, so the decimal separator can be a comma.
        val fahrenheitTemperature = String.format("%.1f", fahrenheitValue)
        return getFahrenheitTemperature(fahrenheitTemperature)
    }

    fun fahrenheitToCelsius(fahrenheitTemperature: Double): String {
        val celsiusValue = (fahrenheitTemperature - 32) * 5 / 9
        val celsiusTemperature = String.format("%.1f", celsiusValue)
        return getCelsiusTemperature(celsiusTemperature)
    }

    private fun getFahrenheitTemperature(fahrenheitTemperature: String): String {
        return "$fahrenheitTemperature \u2109"
    }

    private fun getCelsiusTemperature(celsiusTemperature: String): String {
        return "$celsiusTemperature \u2103"
    }

    fun getCelsiusTemperature(celsiusTemperature: Double): String {
        return String.format("%.1f \u2103", celsiusTemperature)
    }
}
