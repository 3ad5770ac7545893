/*
 * Collects helpers that convert between hour/minute TimeModel values, clock strings, day-of-week
 * bit masks and epoch milliseconds for schedules. Most of the time arithmetic uses a fresh
 * Calendar set to today's date. It relies on the Calendar's default lenient rollover, so
 * out-of-range minutes or hours carry into the next unit and wrap past midnight. The only shared
 * state is the format chosen by set24HourFormat. It must run before getHour, getMinute or
 * getTimeInMinutes touch the lateinit parser, and its flag decides what getTimeInSystemFormat
 * returns. Sunrise and sunset offsets arrive as a two-character prefix plus a minute count and
 * become TimeModel values tagged with a TimeSelectionType.
 */
package com.lanvitix.lightify.r2.domain.utils

import com.lanvitix.lightify.r2.domain.uimodel.DayName
import com.lanvitix.lightify.r2.domain.uimodel.DaySelectionModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType.MANUAL
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType.SUNRISE_MINUS_OFFSET
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType.SUNRISE_PLUS_OFFSET
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType.SUNSET_MINUS_OFFSET
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType.SUNSET_PLUS_OFFSET
import java.sql.Timestamp
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

object DateTimeUtils {

    /**
     * Seconds in one day, compared against elapsed seconds in getIsTimeLessThanDay.
     */
    private val ONE_DAY_IN_EPOCH_SEC: Int = 86_400 // 24*60*60

    val currentTimeModel: TimeModel
        get() {
            val cal = Calendar.getInstance()

            return TimeModel(cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), MANUAL)
        }

    val oneHourPostCurrentTimeModel: TimeModel
        get() {
            val cal = Calendar.getInstance()
            // Adding one to HOUR_OF_DAY rolls 23 over to 0 on the next day, so at 23:40 this
            // yields 0:40.
            cal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY) + 1)

            return TimeModel(cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), MANUAL)
        }

    /**
     * These prefixes match the literals switched on in getTimeModelFromOffset.
     */
    const val SUNRISE_PLUS = "R+"
    const val SUNRISE_MINUS = "R-"
    const val SUNSET_PLUS = "S+"
    const val SUNSET_MINUS = "S-"
    /**
     * Stays uninitialised until set24HourFormat runs; reading it earlier throws.
     */
    private lateinit var dateFormat: SimpleDateFormat
    /**
     * Read by getTimeInSystemFormat; false until set24HourFormat is called.
     */
    private var is24Hour:Boolean = false

    fun getTimeWithOffsetValue(timeModel: TimeModel, offset: Int): TimeModel? {
        try {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, timeModel.hour)
            // The minute value may go past 59 or below 0; lenient Calendar carries it into the
            // hour, so 10:50 with offset 20 gives 11:10.
            cal.set(Calendar.MINUTE, timeModel.minutes + offset)

            return TimeModel(cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), MANUAL)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    fun getSunriseSunsetTimePlusSunriseSunsetOffsetModel(sunriseTimModel: TimeModel, offsetTimeModel: TimeModel):TimeModel?{
        try {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, sunriseTimModel.hour)
            cal.set(Calendar.MINUTE, sunriseTimModel.minutes)
            // Uses add, so the offset carries across midnight: 23:30 plus an offset of 1:00 gives
            // 0:30. The result keeps the offset's selection type.
            cal.add(Calendar.HOUR_OF_DAY, offsetTimeModel.hour)
            cal.add(Calendar.MINUTE, offsetTimeModel.minutes)

            return TimeModel(cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), offsetTimeModel.timeSelectionType)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    fun getSunriSunsetTimeMinusSunriseSunsetOffsetValue(sunriseTimModel: TimeModel, offsetTimeModel: TimeModel):TimeModel?{
        try {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, sunriseTimModel.hour)
            cal.set(Calendar.MINUTE, sunriseTimModel.minutes)
            // Subtracting hours first and then minutes wraps backwards past midnight, so 0:20
            // minus 0:45 gives 23:35.
            cal.add(Calendar.HOUR_OF_DAY, -offsetTimeModel.hour)
            cal.add(Calendar.MINUTE, -offsetTimeModel.minutes)

            return TimeModel(cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), offsetTimeModel.timeSelectionType)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Returns the gap between the two clock times as hours and minutes, always subtracting the
     * earlier from the later. For example, 6:30 and 1:15 give 5:15, and 6:30 and 8:00 give 1:30.
     */
    fun getSunriseSunsetTimeMinusSunriseSunsetOffsetForOffsetValue(sunriseTimModel: TimeModel, offsetTimeModel: TimeModel):TimeModel?{
        try {
            var cal: Calendar = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, sunriseTimModel.hour)
            cal.set(Calendar.MINUTE, sunriseTimModel.minutes)

            var calOf: Calendar = Calendar.getInstance()
            calOf.set(Calendar.HOUR_OF_DAY, offsetTimeModel.hour)
            calOf.set(Calendar.MINUTE, offsetTimeModel.minutes)

            var startOfDay: Calendar = Calendar.getInstance()

            // Both calendars are today's date with the given hour and minute, so this compares the
            // two times of day. When neither is greater, the method falls through to null.
            if (cal > calOf) {
                startOfDay.set(Calendar.HOUR_OF_DAY, sunriseTimModel.hour)
                startOfDay.set(Calendar.MINUTE, sunriseTimModel.minutes)
                startOfDay.add(Calendar.HOUR_OF_DAY, -offsetTimeModel.hour)
                startOfDay.add(Calendar.MINUTE, -offsetTimeModel.minutes)

                return TimeModel(startOfDay.get(Calendar.HOUR_OF_DAY),
                    startOfDay.get(Calendar.MINUTE), offsetTimeModel.timeSelectionType)
            } else if (cal < calOf) {
                startOfDay.set(Calendar.HOUR_OF_DAY, offsetTimeModel.hour)
                startOfDay.set(Calendar.MINUTE, offsetTimeModel.minutes)
                startOfDay.add(Calendar.HOUR_OF_DAY, -sunriseTimModel.hour)
                startOfDay.add(Calendar.MINUTE, -sunriseTimModel.minutes)

                return TimeModel(startOfDay.get(Calendar.HOUR_OF_DAY),
                    startOfDay.get(Calendar.MINUTE), offsetTimeModel.timeSelectionType)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }


    fun getOneHourPostCurrentTimeModel(timeModel: TimeModel): TimeModel?{
        try {
            val cal = Calendar.getInstance()
            // An hour of 23 becomes 24, which the lenient calendar turns into 0 on the next day.
            cal.set(Calendar.HOUR_OF_DAY,timeModel.hour+1)
            cal.set(Calendar.MINUTE,timeModel.minutes)

            return TimeModel(cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), MANUAL)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    fun getBeforeTimeWithOffset(timeModel: TimeModel, offset: Int): TimeModel?{
        try {
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, timeModel.hour)
            // A negative minute borrows from the hour, so 10:05 with offset 20 gives 9:45.
            cal.set(Calendar.MINUTE, timeModel.minutes - offset)

            return TimeModel(cal.get(Calendar.HOUR_OF_DAY),
                cal.get(Calendar.MINUTE), MANUAL)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Works on total minutes with no calendar, so the result does not wrap at 24 hours. Plus types
     * add the offset, and all other types subtract it, with the sign dropped. For example,
     * SUNRISE_PLUS_OFFSET 1:30 with offset 20 gives 1:50, and MANUAL 0:10 with offset 30 gives
     * abs(-20), which is 0:20.
     */
    fun getDifferenceWithOffset(timeModel: TimeModel, offset: Int): TimeModel?{

        try {
            val difference:Int
            val totalMinute = getMinutFromModel(timeModel)

            difference = if(timeModel.timeSelectionType == TimeSelectionType.SUNRISE_PLUS_OFFSET ||
                timeModel.timeSelectionType == TimeSelectionType.SUNSET_PLUS_OFFSET ){
                 abs(totalMinute + offset)
            }else{
                abs(totalMinute - offset)
            }

            val hours = difference / 60
            val minutes = difference % 60

            return TimeModel(hours, minutes, timeModel.timeSelectionType)

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * Builds a new DaySelectionModel and selects the DayName matching the device's current day of
     * week.
     */
    fun getCurrentDayModel(): DaySelectionModel{
        val cal = Calendar.getInstance()
        val currentDayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
        val daySelectionModel = DaySelectionModel()

        when(currentDayOfWeek){
            Calendar.SUNDAY -> daySelectionModel.select(DayName.SUN)
            Calendar.MONDAY -> daySelectionModel.select(DayName.MON)
            Calendar.TUESDAY -> daySelectionModel.select(DayName.TUE)
            Calendar.WEDNESDAY -> daySelectionModel.select(DayName.WED)
            Calendar.THURSDAY -> daySelectionModel.select(DayName.THU)
            Calendar.FRIDAY -> daySelectionModel.select(DayName.FRI)
            Calendar.SATURDAY -> daySelectionModel.select(DayName.SAT)
        }

        return daySelectionModel
    }

    /**
     * Gives today's date at the given hour and minute with seconds zeroed. The result can lie in
     * the past.
     */
    fun getScheduledTimeInMilliseconds(timeModel: TimeModel): Long{
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, timeModel.hour)
        calendar.set(Calendar.MINUTE, timeModel.minutes)
        calendar.set(Calendar.SECOND, 0)
        return calendar.timeInMillis
    }

    /**
     * Expects a two-character prefix followed by an integer count of minutes. For example, "R+90"
     * becomes 1:30 SUNRISE_PLUS_OFFSET. An unknown prefix yields MANUAL. A string shorter than two
     * characters, or one with a non-numeric tail, throws.
     */
    fun getTimeModelFromOffset(offsetString: String): TimeModel{
        val type = offsetString.substring(0, 2)
        val offset = offsetString.substring(2)
        val hours = Integer.parseInt(offset) / 60
        val min = Integer.parseInt(offset) % 60

        when (type) {
            "R+" -> return TimeModel(hours,min,SUNRISE_PLUS_OFFSET)

            "R-" -> return TimeModel(hours,min,SUNRISE_MINUS_OFFSET)

            "S+" -> return TimeModel(hours,min,SUNSET_PLUS_OFFSET)

            "S-" -> return TimeModel(hours,min,SUNSET_MINUS_OFFSET)

        }

        return TimeModel(hours,min,MANUAL)
    }

    fun set24HourFormat(is24Hour: Boolean) {
        this.is24Hour = is24Hour
        // Sets both the flag and the parser that getHour, getMinute and getTimeInMinutes depend
        // on.
        dateFormat = SimpleDateFormat(if (is24Hour) "HH:mm" else "h:mm aa", Locale.ENGLISH)
    }
    /**
     * Parses with the format chosen by set24HourFormat and returns the hour on a 24-hour scale. It
     * returns 0 on a parse failure, which cannot be told apart from midnight.
     */
    fun getHour(time: String): Int {
        try {
            val calendar = Calendar.getInstance()
            calendar.time = dateFormat.parse(time)
            return calendar.get(Calendar.HOUR_OF_DAY)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    fun getMinute(time: String): Int {
        try {
            val calendar = Calendar.getInstance()
            calendar.time = dateFormat.parse(time)
            return calendar.get(Calendar.MINUTE)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return 0
    }

    fun getTimeInSystemFormat(hourIn24HourFormat: Int, minutes: Int): String {

        // The input is zero-padded to 24-hour "HH:mm" first. In 12-hour mode it is reparsed and
        // reformatted, so 13 and 5 become "1:05 PM".
        val inputTime = String.format(Locale.ENGLISH, "%02d:%02d", hourIn24HourFormat, minutes)
        val inSdf = SimpleDateFormat("h:mm aa", Locale.ENGLISH)
        val outSdf = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        return if (is24Hour) {
            inputTime
        } else {
            inSdf.format(outSdf.parse(inputTime))
        }
    }


    fun getCurrentDay(): String = SimpleDateFormat("EEE", Locale.ENGLISH).format(Date())


    /**
     * On a parse failure the calendar keeps the current time, so this returns the current hour
     * instead of failing.
     */
    fun getHourOfDay(str_time: String): Int {
        val timeFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
        val calendar =Calendar.getInstance(TimeZone.getDefault(),Locale.getDefault())
        try {
            calendar.time = timeFormat.parse(str_time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar.get(Calendar.HOUR_OF_DAY)
    }


    /**
     * On a parse failure this returns the current minute, as getHourOfDay does for the hour.
     */
    fun getMinutes(str_time: String): Int {
        val timeFormat = SimpleDateFormat("hh:mm", Locale.getDefault())
        val calendar = Calendar.getInstance(TimeZone.getDefault(),Locale.getDefault())
        try {
            calendar.time = timeFormat.parse(str_time)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return calendar.get(Calendar.MINUTE)
    }

    /**
     * The leftmost padded digit (bit 64) maps to DayName index 0, and the rightmost (bit 1) maps
     * to index 6. For example, mask 5 pads to "0000101" and selects indices 4 and 6.
     */
    fun getDayValueFromMask(dayMapMask:Int): ArrayList<Int>{
        // pad the mask to seven binary digits, one per day
        var str: String = Integer.toBinaryString(dayMapMask)
        while (str.length < 7) {
            str = "0" + str
        }
        val ret = str.indices.filter { str[it] == '1' }
        return ArrayList(ret.map { DayName.values()[it].value })
    }


   /**
    * Both strings parse to times on the same base day. The difference is wake_up_time minus
    * str_time in whole minutes, so "10:00 PM" to "11:30 PM" gives 90 and a reversed order gives a
    * negative value. Any failure returns 0.
    */
   fun getDifferenceInMinutes(str_time: String, wake_up_time: String): Int {
        try {
            val SDF = SimpleDateFormat("hh:mm aa")
            val d1 = SDF.parse(str_time)
            val d2 = SDF.parse(wake_up_time)

            val diff = d2!!.time - d1!!.time
            return (diff / 1000 / 60).toInt()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return 0
    }


    /**
     * The parsed time falls on the epoch day in the default time zone. The result is therefore
     * minutes since the epoch, shifted by that zone's offset.
     */
    fun getTimeInMinutes(stringDate: String): Long {
        var calendar:Date
        try {
            calendar = dateFormat.parse(stringDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            return 0
        }
        return TimeUnit.MILLISECONDS.toMinutes(calendar.time)
    }


    fun getWakeupTimeInMilliseconds(alarmTime: TimeModel, dayOfWeek: Int): Long{
        val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.getDefault())

        val currentTime = calendar.timeInMillis
        val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        calendar.set(Calendar.HOUR_OF_DAY, alarmTime.hour)
        calendar.set(Calendar.MINUTE, alarmTime.minutes)
        // Moves the calendar to the requested weekday within the current calendar week, keeping
        // the time just set.
        calendar.set(Calendar.DAY_OF_WEEK, dayOfWeek)
        calendar.set(Calendar.SECOND, 0)

        // If that moment has already passed, the calendar restarts from today and adds
        // (6-(current-target))%7+1 days. For example, Wednesday (4) to Monday (2) adds 5 days,
        // Saturday (7) to Sunday (1) adds 1, and the same weekday adds 7.
        if(calendar.timeInMillis < currentTime){
            calendar.set(Calendar.DAY_OF_WEEK, currentDayOfWeek)
            calendar.add(Calendar.DAY_OF_WEEK,(6-(currentDayOfWeek-dayOfWeek)) % 7 + 1)
        }

        return calendar.timeInMillis
    }

    /**
     * Returns true only when more than a full day, counted in whole seconds, has passed since the
     * given millisecond timestamp.
     */
    fun getIsTimeLessThanDay(timeDelayForAppRatingView: Long): Boolean {
        val currentTime = System.currentTimeMillis()
        return (currentTime)/1000 - timeDelayForAppRatingView/1000 > ONE_DAY_IN_EPOCH_SEC
    }

    fun getSecondsFromMilliseconds(rawOffset: Long): Long = TimeUnit.MILLISECONDS.toSeconds(rawOffset)

    fun getTimeInMinutesFromSeconds(timeZoneOffset: Int): Long = TimeUnit.SECONDS.toMinutes(timeZoneOffset.toLong())

    fun getTimeInSecondsFromMinutes(deviceTimeZoneOffset: Int): Long = TimeUnit.MINUTES.toSeconds(deviceTimeZoneOffset.toLong())

    fun getCurrentTime(): String {
        // Uses Timestamp's toString, the JDBC "yyyy-mm-dd hh:mm:ss.fffffffff" form, in the default
        // time zone.
        val ts: Timestamp = Timestamp(System.currentTimeMillis())
        return ts.toString()
    }

    /**
     * The integer division runs before the conversion, so the rounding does nothing and 150 gives
     * 2.
     */
    fun getHoursFromMinutes(minutes: Int): Int = (minutes / 60).toDouble().roundToInt()

    fun getMinutesExcludingHoursFromMinutes(minutes: Int): Int = (minutes % 60).toDouble().roundToInt()

    /**
     * Converts hour and minute to minutes since midnight, so 2:15 gives 135.
     */
    fun getMinutFromModel(startTime: TimeModel): Int {
        return ((startTime.hour*60) + startTime.minutes)
    }

    /**
     * Parses and re-emits "dd/MM/yyyy" in the device's time zone, normalising the string through
     * the lenient parser. It returns an empty string when parsing fails.
     */
    fun getUTCDateFormat(dateStr:String):String{
        try {
            val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val date: Date = formatter.parse(dateStr)
            return formatter.format(date)
        } catch(e:ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * For example, 1, 2 and 3 give 3723.
     */
    fun getSeconds(hour: Int, minute: Int, seconds: Int): Int = (hour*60*60) + (minute*60) + seconds

    /**
     * Maps a single-bit day value 2^(n-1) to n from 1 to 7. Any other value, including a combined
     * mask such as 3, gives 0.
     */
    fun getSelectedDayOfScheduleAlarm(index:Int): Int{
        return when(index){
            1 ->   return 1
            2 ->   return 2
            4 ->   return 3
            8 ->   return 4
             16 -> return 5
             32 -> return 6
             64 -> return 7
            else -> 0
        }
    }
}
