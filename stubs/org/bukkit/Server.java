// Stand-in for Bukkit's Server.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
    String getIp();

    List<World> getWorlds();

    Collection<? extends Player> getOnlinePlayers();

    BukkitScheduler getScheduler();
}
