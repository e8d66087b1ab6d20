package org.norsarix.manyplaceholders;

import static org.junit.Assert.*;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;
import standin.StandInServer.StandInPlayer;

public class TwoManyPlaceholdersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Arguments follow the record: health 15.5 of max 20, food 18, level 7, total experience 150,
     * ping 42, loopback address.
     */
    private final StandInPlayer alex = new StandInPlayer("Alex", UUID.randomUUID(), 15.5, 20, 18, 7, 150, 42,
            new InetSocketAddress("127.0.0.1", 0));

    private final StandInServer server = new StandInServer();

    private JavaPlugin enable() throws Exception {
        server.players.add(alex);
        return server.enable(folder.getRoot());
    }

    /**
     * parse strips the percent signs and splits at the first underscore, so cauthon selects the
     * expansion and the rest is its parameter.
     */
    private String parse(String placeholder) {
        return server.parse(alex, "%cauthon_" + placeholder + "%");
    }

    @Test
    public void enableCreatesPlayerDataAndDisableLogs() throws Exception {
        JavaPlugin plugin = enable();
        assertEquals("players: {}\n", Files.readString(plugin.getDataFolder().toPath().resolve("player_data.yml")));
        StringBuilder log = new StringBuilder();
        // append never returns null, so the filter records each message and drops it from output.
        plugin.getLogger().setFilter(record -> log.append(record.getMessage()) == null);
        plugin.onDisable();
        assertEquals("TwoManyPlaceholders has been disabled!", log.toString());
    }

    @Test
    public void playerPlaceholdersAndNullAnswers() throws Exception {
        enable();
        assertEquals("Alex", parse("player_name"));
        assertEquals(alex.getUniqueId().toString(), parse("player_uuid"));
        assertEquals("15.5/20.0", parse("player_health"));
        assertEquals("18", parse("player_hunger"));
        assertEquals("7/150", parse("player_experience"));
        assertEquals("42", parse("player_ping"));
        assertEquals("127.0.0.1", parse("player_ip"));
        assertNull(parse("player_unknown"));
        assertNull(server.parse(null, "%cauthon_player_name%"));
    }

    @Test
    public void serverPlaceholders() throws Exception {
        enable();
        server.tick(20);
        assertEquals(2, Double.parseDouble(parse("server_tps")), 0.25);
        assertEquals("", parse("server_ip"));
        assertEquals("normal", parse("server_difficulty"));
        assertEquals("1", parse("server_entity_count"));
    }

    @Test
    public void playtimeCountsOnlineSecondsAndGoesOnAfterRestart() throws Exception {
        Path playerData = enable().getDataFolder().toPath().resolve("player_data.yml");
        server.tick(40);
        assertEquals("2", parse("playtime_seconds"));
        // 3725 s is 1 h 2 min 5 s, which the three assertions below read back after re-enabling.
        Files.writeString(playerData, "players:\n  " + alex.getUniqueId() + ":\n    playtime: 3725\n");
        server.enable(folder.getRoot());
        assertEquals("5", parse("playtime_seconds"));
        assertEquals("2", parse("playtime_minutes"));
        assertEquals("1", parse("playtime_hours"));
        assertEquals("5", parse("playtime_seconds"));
    }
}
