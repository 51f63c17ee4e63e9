// Stand-in for Bukkit's Player: what a player is told is printed on the console.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
    boolean hasPermission(String permission);
    @Override
    default void sendMessage(String message) { System.out.println(message); }
}
