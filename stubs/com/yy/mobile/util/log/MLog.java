package com.yy.mobile.util.log;

/**
 * Stand-in for the app's log module: each line goes to standard output, formatted with
 * String.format when arguments are given.
 */
public final class MLog {
    private MLog() {
    }

    public static void info(String tag, String format, Object... args) {
        write("I", tag, format, args);
    }

    public static void warn(String tag, String format, Object... args) {
        write("W", tag, format, args);
    }

    public static void error(String tag, String format, Object... args) {
        write("E", tag, format, args);
    }

    private static void write(String level, String tag, String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(format, args);
        System.out.println(level + "/" + tag + ": " + message);
    }
}
