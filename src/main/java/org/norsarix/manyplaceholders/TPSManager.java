/*
 * Estimates server ticks per second from the wall-clock time between runs of a 20-tick timer. It
 * keeps the last ten estimates in a ring buffer, and getTPS averages them.
 */
package org.norsarix.manyplaceholders;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class TPSManager {
    private final JavaPlugin plugin;
    private final long[] tpsSamples;
    private int sampleIndex = 0;
    private long lastSampleTime;

    public TPSManager(JavaPlugin plugin) {
        this.plugin = plugin;
        tpsSamples = new long[10];
        lastSampleTime = System.currentTimeMillis();
        Bukkit.getScheduler().runTaskTimer(plugin, this::calculateTPS, 20L, 20L);
    }

    // Runs every 20 ticks: 20 ticks * 1000 ms divided by the elapsed milliseconds gives ticks per second.
    private void calculateTPS() {
        long currentTime = System.currentTimeMillis();
        long elapsedTime = currentTime - lastSampleTime;
        lastSampleTime = currentTime;
        // Integer division: 1000 ms elapsed gives 20, and 1100 ms gives 18.
        long tps = 20000L / elapsedTime;
        tpsSamples[sampleIndex] = tps;
        // Wraps to 0 after slot 9, so each new sample overwrites the oldest one.
        sampleIndex = (sampleIndex + 1) % tpsSamples.length;
    }

    public double getTPS() {
        long total = 0;
        for (long tps : tpsSamples) {
            total += tps;
        }
        // Divides by all ten slots, including any not yet written, which hold 0.
        return (double) total / tpsSamples.length;
    }
}
