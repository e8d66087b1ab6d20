/*
 * Plugin entry point that builds one shared playtime file manager, starts the per-second playtime
 * task with it, and registers the placeholder expansion with PlaceholderAPI.
 */
package org.norsarix.manyplaceholders;

import org.bukkit.plugin.java.JavaPlugin;

public class TwoManyPlaceholders extends JavaPlugin {
    private PlayerDataFileManager playerDataFileManager;
    private PlayerPlaytimeUpdater playerPlaytimeUpdater;

    @Override
    public void onEnable() {
        // Created first because the updater and the expansion both use this same instance.
        playerDataFileManager = new PlayerDataFileManager(this);
        playerPlaytimeUpdater = new PlayerPlaytimeUpdater(this, playerDataFileManager);
        playerPlaytimeUpdater.start();

        new PlayerStatsPlaceholder(this, playerDataFileManager).register();
    }

    @Override
    public void onDisable() {
        getLogger().info("TwoManyPlaceholders has been disabled!");
    }
}
