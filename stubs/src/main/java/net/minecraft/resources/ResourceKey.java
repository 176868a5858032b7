// Stand-in for Minecraft's ResourceKey: names an entry such as a dimension.
package net.minecraft.resources;

public record ResourceKey<T>(String location) {}
