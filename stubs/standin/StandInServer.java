// Stand-in Minecraft server with PlaceholderAPI: loads the plugin, ticks, parses placeholders.
package standin;

import java.io.File;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

public class StandInServer implements Server, World, BukkitScheduler {
    public final List<Player> players = new ArrayList<>();
    private final List<Task> tasks = new ArrayList<>();
    private long tick;

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        for (String name : List.of(args).subList(1, args.length)) {
            server.players.add(new StandInPlayer(name, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), 20, 20,
                    20, 0, 0, 0, new InetSocketAddress("127.0.0.1", 0)));
        }
        JavaPlugin plugin = server.enable(new File("."));
        server.tick(20 * Integer.parseInt(args[0]));
        new Scanner(System.in).useDelimiter("\n").forEachRemaining(line -> server.players.forEach(
                player -> System.out.println(player.getName() + " " + line + ": " + server.parse(player, line))));
        plugin.onDisable();
    }

    public JavaPlugin enable(File folder) throws Exception {
        Bukkit.setServer(this);
        YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml")));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + yml.getString("name")));
        plugin.onEnable();
        return plugin;
    }

    /**
     * Each tick sleeps 50 ms and runs due timer tasks on the calling thread.
     */
    public void tick(int ticks) throws InterruptedException {
        while (ticks-- > 0) {
            Thread.sleep(50);
            tick++;
            for (Task task : tasks) {
                if (tick >= task.first() && (tick - task.first()) % task.period() == 0) {
                    task.runnable().run();
                }
            }
        }
    }

    /**
     * Returns the expansion's answer as is, null included, where PlaceholderAPI leaves unanswered
     * placeholders in the text.
     */
    public String parse(Player player, String placeholder) {
        String[] parts = placeholder.replace("%", "").split("_", 2);
        return PlaceholderExpansion.REGISTERED.get(parts[0]).onPlaceholderRequest(player, parts[1]);
    }

    /**
     * Reads the server-ip system property, empty by default, where Bukkit uses server.properties.
     */
    public String getIp() {
        return System.getProperty("server-ip", "");
    }

    public List<World> getWorlds() {
        return List.of(this);
    }

    public List<Player> getOnlinePlayers() {
        return players;
    }

    public BukkitScheduler getScheduler() {
        return this;
    }

    public Difficulty getDifficulty() {
        return Difficulty.NORMAL;
    }

    /**
     * Only the online players count as entities, unlike a Bukkit world.
     */
    public List<Entity> getEntities() {
        return List.copyOf(players);
    }

    public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(runnable, tick + delay, period);
        tasks.add(task);
        return task;
    }

    public record StandInPlayer(String getName, UUID getUniqueId, double getHealth, double getMaxHealth, int getFoodLevel,
            int getLevel, int getTotalExperience, int getPing, InetSocketAddress getAddress) implements Player {
    }

    private record Task(Runnable runnable, long first, long period) implements BukkitTask {
    }
}
