// Hytale server stand-in.
package com.hypixel.hytale.logger;

public record HytaleLogger(String name) {
    public static HytaleLogger forEnclosingClass() {return new HytaleLogger(new Throwable().getStackTrace()[1].getClassName());}

    public HytaleLogger atInfo() {return this;}

    public HytaleLogger atWarning() {return this;}

    public void log(String format, Object... args) {System.err.println(name + ": " + String.format(format, args));}
}
