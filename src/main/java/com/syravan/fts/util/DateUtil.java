package com.syravan.fts.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {

    private DateUtil() {
    }

    /**
     * Get timestamp.
     *
     * @param addMilliseconds Is add milliseconds.
     * @param offset          Time offset.
     * @return Timestamp;
     */
    public static Long getTs(Boolean addMilliseconds, Long offset) {
        long timestamp = System.currentTimeMillis();
        if (addMilliseconds) {
            return timestamp + offset;
        }

        return timestamp / 1000 + offset;
    }

    /**
     * Get timestamp.
     *
     * @param offset Time offset.
     * @return Timestamp.
     */
    public static Long getTs(Long offset) {
        return getTs(false, offset);
    }

    /**
     * Get timestamp.
     *
     * @param addMilliseconds Is add milliseconds.
     * @return Timestamp.
     */
    public static Long getTs(Boolean addMilliseconds) {
        return getTs(addMilliseconds, 0L);
    }

    /**
     * Get timestamp.
     *
     * @return Timestamp.
     */
    public static Long getTs() {
        return getTs(false, 0L);
    }

    /**
     * Get time.
     *
     * @param offset Time offset.
     * @param format Time format. If format is null use default format.
     * @return Time.
     */
    public static String getTime(Long offset, String format) {
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        long timestamp = System.currentTimeMillis() + offset * 1000;

        return simpleDateFormat.format(new Date(timestamp));
    }

    /**
     * Get time.
     *
     * @param offset Time offset.
     * @return TIme.
     */
    public static String getTime(Long offset) {
        return getTime(offset, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Get time.
     *
     * @param format Time format. If format is null use default format.
     * @return Time.
     */
    public static String getTime(String format) {
        return getTime(0L, format);
    }

    /**
     * Get time.
     *
     * @return Time.
     */
    public static String getTime() {
        return getTime(0L, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Get date.
     *
     * @return Date.
     */
    public static Date getDate() {
        return new Date();
    }

    /**
     * Get now time.
     *
     * @return Now time.
     */
    public static String getNowTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Get now time(no line).
     *
     * @return Now time(no line).
     */
    public static String getNowTimeNoLine() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(date);
    }

    /**
     * Get now second timestamp.
     *
     * @return Now second timestamp.
     */
    public static String getNowSecondTimeStamp() {
        return Long.toString(System.currentTimeMillis() / 1000);
    }

    /**
     * Str to timestamp.
     *
     * @param dateStr Date string, look like 1970-01-01 00:00:00.
     * @return Timestamp.
     */
    public static Long str2ts(String dateStr) {
        return str2ts(dateStr, true);
    }

    /**
     * Str to timestamp.
     *
     * @param dateStr         Date string, look like 1970-01-01 00:00:00.
     * @param addMilliseconds Is add milliseconds.
     * @return Timestamp.
     */
    public static Long str2ts(String dateStr, Boolean addMilliseconds) {
        String format = "yyyy-MM-dd HH:mm:ss".substring(0, Math.min(dateStr.length(), 19));
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = null;
        long ts = 0L;

        try {
            date = sdf.parse(dateStr);
            ts = date.getTime();

            if (addMilliseconds == null || addMilliseconds) {
                return ts;
            }

            return ts / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Str to str.
     *
     * @param dateStr Date string, look like 1970-01-01 00:00:00.
     * @param format Output format.
     * @return Out put string.
     */
    public static String str2str(String dateStr, String format) {
        // An unparsable string gives null rather than a NullPointerException.
        Long ts = str2ts(dateStr, true);
        return ts == null ? null : ts2Str(ts, format);
    }

    /**
     * String to date.
     *
     * @param dateStr Date string, look like 1970-01-01 00:00:00.
     * @return Date.
     */
    public static Date str2Date(String dateStr) {
        String format = "yyyy-MM-dd HH:mm:ss".substring(0, Math.min(dateStr.length(), 19));
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date;

        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            date = null;
        }

        return date;
    }

    /**
     * Timestamp to string.
     *
     * @param ts     Timestamp in milliseconds.
     * @param format Output format. If format is null use default format.
     * @return Date string.
     */
    public static String ts2Str(Long ts, String format) {
        if (format == null) {
            format = "yyyy-MM-dd HH:mm:ss";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        return simpleDateFormat.format(new Date(ts));
    }

    /**
     * Timestamp to date.
     *
     * @param ts Timestamp.
     * @return Date.
     */
    public static Date ts2Date(Long ts) {
        if (ts < 10000000000L) {
            ts = ts * 1000;
        }

        return new Date(ts);
    }

    /**
     * Date to string.
     *
     * @param date   Date.
     * @param format Output format. If format is null use default format.
     * @return Date string.
     */
    public static String date2Str(Date date, String format) {
        if (format == null) {
            format = "yyyy-MM-dd";
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        return simpleDateFormat.format(date);
    }

}
