package com.pelvetra;

import java.io.IOException;
import java.nio.file.Files;

/**
 * Points Derby's derby.system.home at a new temporary folder, once for the whole test run and
 * before Derby starts, so the tests keep their database and images there.
 */
public final class TestDatabase {

    private TestDatabase() {
    }

    public static void use() throws IOException {
        if (System.getProperty("derby.system.home") == null) {
            System.setProperty("derby.system.home", Files.createTempDirectory("pelvetra").toString());
        }
    }
}
