// Stand-in for TrueTime (com.instacart.library.truetime.TrueTime), the network-time client. With no time
// server here, initialize() takes the device clock as the network time; now() throws IllegalStateException
// until initialize() has run, as the real client does.
package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Date;

public class TrueTime {
    private static volatile boolean initialized;

    private TrueTime() {}

    public static TrueTime build() {
        return new TrueTime();
    }

    public void initialize() throws IOException {
        // Never throws here; the real call throws IOException when no time server answers.
        initialized = true;
    }

    public static Date now() {
        if (!initialized) throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        return new Date();
    }
}
