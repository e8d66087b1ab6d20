/*
 * PlaceholderAPI expansion that turns a placeholder name into text about the requesting player or
 * the server. Player values come from the Player object. Playtime comes from the shared file
 * manager's per-player counter. TPS comes from a TPSManager that this expansion creates for
 * itself. Unknown names and requests without a player give null.
 */
package org.norsarix.manyplaceholders;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PlayerStatsPlaceholder extends PlaceholderExpansion {
    private final JavaPlugin plugin;
    private final PlayerDataFileManager playerDataFileManager;
    private final TPSManager tpsManager;

    public PlayerStatsPlaceholder(JavaPlugin plugin, PlayerDataFileManager playerDataFileManager) {
        this.plugin = plugin;
        this.playerDataFileManager = playerDataFileManager;
        // Constructing the manager schedules its sampling timer, so each expansion instance adds
        // one more timer.
        tpsManager = new TPSManager(plugin);
    }

    @Override
    public String getIdentifier() {
        return "cauthon";
    }

    @Override
    public String getAuthor() {
        return "Alex Doe, Sam Roe";
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public String onPlaceholderRequest(Player player, String identifier) {
        if (player == null) {
            return null;
        }
        String playerUUID = player.getUniqueId().toString();
        switch (identifier) {
            case "player_name":
                return player.getName();
            case "player_uuid":
                return playerUUID;
            case "player_health":
                // Shown as current over maximum, both as doubles, e.g. 14.0/20.0.
                return String.valueOf(player.getHealth()) + "/" + String.valueOf(player.getMaxHealth());
            case "player_hunger":
                return String.valueOf(player.getFoodLevel());
            case "player_experience":
                // Level, then total experience points, e.g. 5/92.
                return String.valueOf(player.getLevel()) + "/" + String.valueOf(player.getTotalExperience());
            case "playtime_seconds":
                long playtime = playerDataFileManager.getPlayerPlaytime(playerUUID);
                // The counter is split into clock parts: 3725 gives 5 here, 2 in the minutes case
                // and 1 in the hours case. Hours are not wrapped, so 90000 gives 25.
                return String.valueOf(playtime % 60);
            case "playtime_minutes":
                // The variable declared in the seconds case is in scope for the whole switch, so
                // later cases assign it instead of declaring it again.
                playtime = playerDataFileManager.getPlayerPlaytime(playerUUID);
                return String.valueOf((playtime / 60) % 60);
            case "playtime_hours":
                playtime = playerDataFileManager.getPlayerPlaytime(playerUUID);
                return String.valueOf(playtime / 3600);
            case "player_ping":
                return String.valueOf(player.getPing());
            case "player_ip":
                return player.getAddress().getAddress().getHostAddress();
            case "server_ip":
                return plugin.getServer().getIp();
            case "server_tps":
                return String.valueOf(tpsManager.getTPS());
            case "server_difficulty":
                // Uses the difficulty of the first world in the server's world list.
                return plugin.getServer().getWorlds().get(0).getDifficulty().name().toLowerCase();
            case "server_entity_count":
                int entityCount = 0;
                for (World world : plugin.getServer().getWorlds()) {
                    entityCount += world.getEntities().size();
                }
                return String.valueOf(entityCount);
        }
        return null;
    }

    @Override
    public boolean persist() {
        return true;
    }
}
