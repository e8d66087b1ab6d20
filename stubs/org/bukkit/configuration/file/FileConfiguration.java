// Stand-in for Bukkit's FileConfiguration over org.bspfsystems:yamlconfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.configuration.MemorySection;
import org.bukkit.configuration.ConfigurationSection;

public abstract class FileConfiguration implements ConfigurationSection {
    private final MemorySection section;

    FileConfiguration(MemorySection section) {
        this.section = section;
    }

    /**
     * A new, inert options object per call; Bukkit returns the configuration's own options.
     */
    public FileConfigurationOptions options() {
        return new FileConfigurationOptions();
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        ((org.bspfsystems.yamlconfiguration.file.FileConfiguration) section.getRoot()).save(file);
    }

    public boolean contains(String path) {
        return section.contains(path);
    }

    public void set(String path, Object value) {
        section.set(path, value);
    }

    public long getLong(String path, long def) {
        return section.getLong(path, def);
    }

    public ConfigurationSection createSection(String path) {
        return new FileConfiguration((MemorySection) section.createSection(path)) {};
    }
}
