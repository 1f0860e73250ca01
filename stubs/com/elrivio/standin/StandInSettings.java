// Settings of the stand-ins (phone number of the one-key login, device location, ...): the file
// standin.properties beside this folder, each key overridable by a Java system property.
package com.elrivio.standin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class StandInSettings {
    private static final Properties sProperties = new Properties();

    static {
        try (InputStream in = StandInSettings.class.getResourceAsStream("/standin.properties")) {
            if (in != null) {
                sProperties.load(new java.io.InputStreamReader(in, "UTF-8"));
            }
        } catch (IOException ignored) {
        }
    }

    private StandInSettings() {
    }

    public static String get(String key) {
        return System.getProperty(key, sProperties.getProperty(key, ""));
    }
}
