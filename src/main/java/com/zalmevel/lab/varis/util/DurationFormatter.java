/*
 * Formats a count of seconds as hours, minutes and seconds, leaving out parts that are zero.
 * Example: 3725 gives 1 hour, (3725 - 3600) / 60 = 2 minutes and 3725 % 60 = 5 seconds, so "1
 * hours 2 min 5 sec".
 */
package com.zalmevel.lab.varis.util;

public final class DurationFormatter {

    public static final DurationFormatter INSTANCE = new DurationFormatter();

    private DurationFormatter() {
    }

    public static final String format(long value) {
        int hours = (int) (value / 3600);
        int minutes = (int) ((value - (hours * 3600)) / 60);
        // A negative input carries its sign here: -30 gives "-30 sec".
        int seconds = (int) (value % 60);

        StringBuilder out = new StringBuilder();
        // The unit is always "hours", so 3600 formats as "1 hours".
        if (hours != 0) {
            out.append(hours);
            out.append(" hours");
        }
        if (minutes != 0) {
            if (out.length() > 0) {
                out.append(" ");
            }
            out.append(minutes);
            out.append(" min");
        }
        if (seconds != 0) {
            if (out.length() > 0) {
                out.append(" ");
            }
            out.append(seconds);
            out.append(" sec");
        }
        // a zero duration is still shown as "0 sec"
        if (value == 0) {
            out.append(seconds);
            out.append(" sec");
        }
        return out.toString();
    }

}
