// Stand-in for NeoForge's ModConfig: a registered config file and its spec.
package net.neoforged.fml.config;

import java.nio.file.Path;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ModConfig {
    private final Type type;
    private final ModConfigSpec spec;
    private final String fileName;
    private Path fullPath;

    public ModConfig(Type type, ModConfigSpec spec, String fileName) {
        this.type = type;
        this.spec = spec;
        this.fileName = fileName;
    }

    public Type getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    public Path getFullPath() {
        return fullPath;
    }

    /** World start: the file is read from the given folder (written with defaults when missing). */
    public void load(Path folder) {
        fullPath = folder.resolve(fileName);
        spec.load(fullPath);
    }

    /** What the game's file watcher does once the file was edited. */
    public void reload() {
        spec.load(fullPath);
    }

    public enum Type {
        SERVER
    }
}
