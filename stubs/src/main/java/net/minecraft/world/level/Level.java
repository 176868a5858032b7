// Stand-in for Minecraft's Level; a plain Level stands for a client level.
package net.minecraft.world.level;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = new ResourceKey<>("minecraft:overworld");

    public final RandomSource random = new RandomSource();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    public ResourceKey<Level> dimension() {
        return dimension;
    }

    /**
     * Only checks the build height, unlike Minecraft, which checks whether the chunk holding the
     * position is loaded.
     */
    public boolean isLoaded(BlockPos pos) {
        return pos.y() >= -64 && pos.y() <= 319;
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    /** Stores the state and, when it changed, notifies all six sides as NeoForge does. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (getBlockState(pos).equals(state)) return false;
        blocks.put(pos, state);
        NeoForge.EVENT_BUS.post(new BlockEvent.NeighborNotifyEvent(this, pos, EnumSet.allOf(Direction.class)));
        return true;
    }
}
