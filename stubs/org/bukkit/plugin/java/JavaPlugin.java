// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private final FileConfiguration config = new FileConfiguration();
    private Server server;
    private File configFile;
    public void init(Server server, File dataFolder) throws IOException {
        this.server = server;
        configFile = new File(dataFolder, "config.yml");
        if (configFile.exists()) {
            try (Reader reader = new FileReader(configFile)) {
                // Read as Java properties, not YAML like Bukkit.
                config.load(reader);
            }
        }
    }
    public void onEnable() {}
    public void onDisable() {}
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(getClass().getSimpleName()); }
    /**
     * Jar defaults are not merged in, unlike Bukkit.
     */
    public FileConfiguration getConfig() { return config; }
    public void saveConfig() {
        configFile.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(configFile)) {
            config.store(writer, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
