/*
 * Repeating task that adds one to the stored playtime of every online player on each run, through
 * the shared file manager.
 */
package org.norsarix.manyplaceholders;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class PlayerPlaytimeUpdater extends BukkitRunnable {
    private final JavaPlugin plugin;
    private final PlayerDataFileManager playerDataFileManager;

    public PlayerPlaytimeUpdater(JavaPlugin plugin, PlayerDataFileManager playerDataFileManager) {
        this.plugin = plugin;
        this.playerDataFileManager = playerDataFileManager;
    }

    @Override
    public void run() {
        for (Player player : Bukkit.getOnlinePlayers()) {
            String playerUUID = player.getUniqueId().toString();
            playerDataFileManager.updatePlayerPlaytime(playerUUID);
        }
    }

    public void start() {
        // The first run is after 20 ticks and then every 20 ticks, so each increment is one second
        // at the full rate of 20 ticks per second.
        this.runTaskTimer(plugin, 20L, 20L);
    }
}
