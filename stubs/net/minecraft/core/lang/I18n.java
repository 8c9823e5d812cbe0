// Stand-in for the game's translator: reads key=value lines from /lang/en_US.lang.
package net.minecraft.core.lang;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
    private static I18n instance;
    private final Properties entries = new Properties();

    private I18n() {
        try (InputStream stream = I18n.class.getResourceAsStream("/lang/en_US.lang")) {
            this.entries.load(new InputStreamReader(stream, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new RuntimeException("Failed to read the language file", e);
        }
    }

    public static I18n getInstance() {
        if (instance == null) {
            instance = new I18n();
        }
        return instance;
    }

    /** The text for the key, or the key itself when there is none. */
    public String translateKey(String key) {
        return this.entries.getProperty(key, key);
    }

    public String translateKeyAndFormat(String key, Object... args) {
        return String.format(this.translateKey(key), args);
    }
}
