// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
    private final Set<TagKey<Block>> tags;
    private final BlockState defaultState;

    /**
     * Tags are fixed here at construction, unlike Minecraft, where block tags come from data
     * packs.
     */
    public Block(Set<TagKey<Block>> tags, Map<String, Boolean> defaults) {
        this.tags = tags;
        this.defaultState = new BlockState(this, defaults);
    }

    public Set<TagKey<Block>> tags() {
        return tags;
    }

    public BlockState defaultBlockState() {
        return defaultState;
    }

    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
}
