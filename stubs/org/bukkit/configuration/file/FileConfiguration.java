// Stand-in for Bukkit's FileConfiguration, kept as Properties.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
    public String getString(String path) { return getProperty(path); }
    public boolean getBoolean(String path) { return Boolean.parseBoolean(getProperty(path)); }
    /**
     * Stores null as "null"; Bukkit unsets.
     */
    public void set(String path, Object value) { setProperty(path, String.valueOf(value)); }
}
