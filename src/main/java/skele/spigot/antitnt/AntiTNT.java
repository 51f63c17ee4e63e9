/*
 * Blocks TNT use on a Bukkit server while a single on/off flag is set. onEnable loads the flag
 * from the plugin config, defaulting it to true, and registers this object as the listener for its
 * four event handlers. Explosions of primed TNT are cancelled outright, while igniting, picking up
 * and placing TNT are cancelled only for players lacking the matching antitnt permission. The
 * /antitnt command flips the flag and writes it back to the config, so the choice survives a
 * restart.
 */
package skele.spigot.antitnt;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiTNT extends JavaPlugin implements Listener{

    /**
     * Shared switch read by every handler; it starts true and is overwritten from the config in
     * onEnable.
     */
    boolean antitnt = true;
    @Override
    public void onEnable(){
        saveConfig();
        getLogger().info("Loaded!");
        getServer().getPluginManager().registerEvents(this, this);
        // A missing key yields null, so on a first run enabled: true is written before the flag is
        // read below.
        if(this.getConfig().getString("enabled") == null){
            getConfig().set("enabled", true);
            saveConfig();
        }
        antitnt = getConfig().getBoolean("enabled");
    }
    @Override
    public void onDisable(){
        getLogger().info("Disabled!");
    }

    @EventHandler
    public void onTntExplode(EntityExplodeEvent event){
        // Cancelling the explode event stops the blast from destroying blocks; explosions from
        // other entity types pass through untouched.
        if(event.getEntityType() == EntityType.PRIMED_TNT){
            if (antitnt){
                event.setCancelled(true);
            }
        }
    }
    @EventHandler
    public void onTntLight(BlockIgniteEvent event){
        Player player = event.getPlayer();
        if(event.getBlock().getType() == Material.TNT){
            // Permission is checked before the flag, so holders of the permission are never
            // blocked or messaged, whatever the flag says.
            if(player.hasPermission("antitnt.ignite")){
                //player is all good
            } else{
                if (antitnt) {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.AQUA + "[AntiTnt] You don't have permission to ignite tnt.");
                }
            }
        }
    }
    @EventHandler
    public void onTntPickup(PlayerPickupItemEvent event){
        Player player = event.getPlayer();
        // Matches on the dropped stack's type, so a TNT stack of any size is guarded.
        if(event.getItem().getItemStack().getType() == Material.TNT){
            if(player.hasPermission("antitnt.pickup")){
                //player is all good
            } else{
                if (antitnt) {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.AQUA + "[AntiTnt] You don't have permission to pickup tnt.");
                }
            }
        }
    }
    @EventHandler
    public void onTntPlace(BlockPlaceEvent event){
        Player player = event.getPlayer();
        if(event.getBlockPlaced().getType() == Material.TNT){
            if(player.hasPermission("antitnt.place")){
                //player is all good
            } else{
                if (antitnt) {
                    event.setCancelled(true);
                    player.sendMessage(ChatColor.AQUA + "[AntiTnt] You don't have permission to place tnt.");
                }
            }
        }
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        if (command.getName().equalsIgnoreCase("antitnt")){
            if(args.length != 0) {
                if (args[0].equalsIgnoreCase("enable")){
                    if (antitnt){
                        sender.sendMessage(ChatColor.AQUA + "[AntiTnt] AntiTnT is already enabled!");
                    }else{
                        antitnt = true;
                        // Saving immediately keeps the config in step with the flag for the next
                        // onEnable.
                        getConfig().set("enabled", antitnt);
                        saveConfig();
                        sender.sendMessage(ChatColor.AQUA + "[AntiTnt] AntiTnT has been enabled!");
                    }
                }else if (args[0].equalsIgnoreCase("disable")){
                    if(!antitnt){
                        sender.sendMessage(ChatColor.AQUA + "[AntiTnt] AntiTnT is already disabled!");
                    }else{
                        antitnt = false;
                        getConfig().set("enabled", antitnt);
                        saveConfig();
                        sender.sendMessage(ChatColor.AQUA + "[AntiTnt] AntiTnT has been disabled!");
                    }
                }
            }
            // With no arguments, this usage line is the only reply.
            if(args.length == 0){
                sender.sendMessage(ChatColor.AQUA + "[AntiTnt] /AntiTnT (Enable | Disable)");
            }
        }
        return true;
    }
}
