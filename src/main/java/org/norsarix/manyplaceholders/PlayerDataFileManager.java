/*
 * Keeps each player's playtime counter in player_data.yml in the plugin's data folder, under keys
 * of the form players.<uuid>.playtime. The file is loaded once in the constructor, and the
 * in-memory configuration is written back to disk after every change. Reads can therefore also
 * save when a player has no entry yet.
 */
package org.norsarix.manyplaceholders;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerDataFileManager {
    private final JavaPlugin plugin;
    private final File playerDataFile;
    private final FileConfiguration playerDataConfig;

    public PlayerDataFileManager(JavaPlugin plugin) {
        this.plugin = plugin;
        playerDataFile = new File(plugin.getDataFolder(), "player_data.yml");
        // Loading a missing file gives an empty configuration, so the existence check below
        // decides whether to create the players section.
        playerDataConfig = YamlConfiguration.loadConfiguration(playerDataFile);
        if (!playerDataFile.exists()) {
            saveDefaultConfig();
        }
    }

    private void saveDefaultConfig() {
        playerDataConfig.options().copyDefaults(true);
        playerDataConfig.createSection("players");
        saveConfig();
    }

    private void saveConfig() {
        try {
            playerDataConfig.save(playerDataFile);
        } catch (Exception e) {
            plugin.getLogger().severe("Failed to save player data file: " + e.getMessage());
        }
    }

    public long getPlayerPlaytime(String playerUUID) {
        // A first lookup for an unknown player stores 0 and saves, so the entry exists before any
        // increment.
        if (!playerDataConfig.contains("players." + playerUUID + ".playtime")) {
            playerDataConfig.set("players." + playerUUID + ".playtime", 0);
            saveConfig();
        }
        return playerDataConfig.getLong("players." + playerUUID + ".playtime", 0);
    }

    public void updatePlayerPlaytime(String playerUUID) {
        long currentPlaytime = getPlayerPlaytime(playerUUID);
        playerDataConfig.set("players." + playerUUID + ".playtime", currentPlaytime + 1);
        saveConfig();
    }
}
