// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;

public interface Player extends Entity {
    UUID getUniqueId();

    String getName();

    double getHealth();

    double getMaxHealth();

    int getFoodLevel();

    int getLevel();

    int getTotalExperience();

    int getPing();

    InetSocketAddress getAddress();
}
