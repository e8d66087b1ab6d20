// Stand-in for PlaceholderAPI's PlaceholderExpansion.
package me.clip.placeholderapi.expansion;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
    public static final Map<String, PlaceholderExpansion> REGISTERED = new HashMap<>();

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    public String onPlaceholderRequest(Player player, String params) {
        return null;
    }

    public boolean persist() {
        return false;
    }

    /**
     * Always true, replacing any same-identifier entry; PlaceholderAPI's registration can fail.
     */
    public boolean register() {
        REGISTERED.put(getIdentifier(), this);
        return true;
    }
}
