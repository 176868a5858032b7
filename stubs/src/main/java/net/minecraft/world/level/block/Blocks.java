// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.Set;

import net.minecraft.tags.BlockTags;

public final class Blocks {
    public static final Block AIR = new Block(Set.of(), Map.of());
    public static final Block OAK_LOG = new Block(Set.of(BlockTags.LOGS), Map.of());
    public static final Block OAK_LEAVES = new LeavesBlock();
}
