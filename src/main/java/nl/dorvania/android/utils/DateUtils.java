package nl.dorvania.android.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {

    final static String API_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Format a date/time string from the API as a short date and time
     * @param apiDate Date time string from the API (yyyy-MM-dd HH:mm:ss)
     * @return The formatted date and time, or apiDate when it can't be parsed
     */
    public static String apiToShortDateAndTime(String apiDate) {
        // New formatters on every call; SimpleDateFormat instances are not thread-safe.
        DateFormat apiFormat = new SimpleDateFormat(API_FORMAT, Locale.forLanguageTag("nl"));
        // API times are read as UTC and printed in the device's default time zone.
        apiFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The doubled quote prints a literal apostrophe before the two-digit year.
        DateFormat outputFormat = new SimpleDateFormat("dd MMM ''yy HH:mm", Locale.forLanguageTag("nl"));

        try {
            return outputFormat.format(apiFormat.parse(apiDate));
        } catch (ParseException e) {
            return apiDate;
        }
    }
}
