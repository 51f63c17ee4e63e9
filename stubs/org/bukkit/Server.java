// Stand-in for a Bukkit server, and the start: loads the plugin and plays console lines on it.
package org.bukkit;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import org.bukkit.block.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;

public class Server {
    private Listener listener;
    /**
     * Keeps only the last listener registered, while Bukkit keeps every one.
     */
    public PluginManager getPluginManager() { return (listener, plugin) -> this.listener = listener; }
    public static void main(String[] args) throws Exception {
        Properties pluginYml = new Properties();
        // plugin.yml is parsed as Java properties, not YAML.
        pluginYml.load(Server.class.getResourceAsStream("/plugin.yml"));
        Server server = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(args.length > 0 ? args[0] : "plugins", pluginYml.getProperty("name")));
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.split(" ");
            Player player = permission -> Arrays.asList(words).subList(2, words.length).contains(permission);
            Block block = () -> Material.valueOf(words[1]);
            Event event;
            switch (words[0]) {
                case "explode": event = new EntityExplodeEvent(EntityType.valueOf(words[1])); break;
                case "place": event = new BlockPlaceEvent(block, player); break;
                case "ignite": event = new BlockIgniteEvent(block, player); break;
                case "pickup": event = new PlayerPickupItemEvent(player, () -> new ItemStack(block.getType())); break;
                default:
                    plugin.onCommand(System.out::println, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
                    continue;
            }
            // Handlers run in reflection order, ignoring Bukkit's priority and ignoreCancelled.
            for (Method method : server.listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(server.listener, event);
                }
            }
            System.out.println(event.isCancelled() ? "cancelled" : "allowed");
        }
        plugin.onDisable();
    }
}
