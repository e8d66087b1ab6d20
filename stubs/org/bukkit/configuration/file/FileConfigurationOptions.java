// Stand-in for Bukkit's FileConfigurationOptions: no defaults to copy.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
    /**
     * Ignores the value; Bukkit's copyDefaults stores it.
     */
    public FileConfigurationOptions copyDefaults(boolean value) {
        return this;
    }
}
