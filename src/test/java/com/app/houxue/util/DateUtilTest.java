/*
 * Checks DateUtil's formatting and parsing against SimpleDateFormat in the default time zone, so
 * the expectations hold in any zone.
 */
package com.app.houxue.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtilTest {

    private static Date day(int year, int month, int date) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the fields of the current time, and noon keeps the date away from midnight
        // edges.
        calendar.clear();
        calendar.set(year, month - 1, date, 12, 0);
        return calendar.getTime();
    }

    @Test
    public void timeStampsOfThirteenAndTenDigitsAreFormattedOthersAreNot() {
        String expected = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1600000000000L));
        // 13 digits are read as milliseconds and 10 as seconds, and both give the same instant;
        // other lengths, such as 8 digits or "null", come back unchanged, and null stays null.
        assertEquals(expected, DateUtil.timeStampDate("1600000000000"));
        assertEquals(expected, DateUtil.timeStampDate("1600000000"));
        // timeStampDate2 keeps only the first 10 characters, the yyyy-MM-dd part.
        assertEquals(expected.substring(0, 10), DateUtil.timeStampDate2("1600000000"));
        assertEquals("16000000", DateUtil.timeStampDate("16000000"));
        assertNull(DateUtil.timeStampDate(null));
        assertEquals("null", DateUtil.timeStampDate("null"));
        assertEquals("", DateUtil.timeStampDate2(""));
    }

    @Test
    public void dataOneParsesToMillisecondsOrNull() throws Exception {
        String time = "2026-12-12 10:00:00";
        assertEquals(String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()), DateUtil.dataOne(time));
        // A string not in yyyy-MM-dd HH:mm:ss form gives null rather than throwing.
        assertNull(DateUtil.dataOne("12/12/2026"));
    }

    @Test
    public void daysBackCrossMonthEnds() {
        // From the first of March in a non-leap year, one day back is the last day of February and
        // seven days back is six days before that; getMonthAgo steps back 30 days, landing two
        // days before the first of February rather than on it.
        assertEquals("2026-02-28", DateUtil.getMinusDay(day(2026, 3, 1)));
        assertEquals("2026-02-22", DateUtil.getLastWeekDay(day(2026, 3, 1)));
        assertEquals("2026-01-30", DateUtil.getMonthAgo(day(2026, 3, 1)));
    }

    @Test
    public void getDateIsTheCurrentSecond() {
        // getDate is in whole seconds, so it must fall between the seconds read before and after
        // the call.
        long before = System.currentTimeMillis() / 1000;
        int now = DateUtil.getDate();
        assertTrue(now >= before && now <= System.currentTimeMillis() / 1000);
    }
}
