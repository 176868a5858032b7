// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block, Map<String, Boolean> values) {
    public boolean is(TagKey<Block> tag) {
        return block.tags().contains(tag);
    }

    public boolean isAir() {
        return block == Blocks.AIR;
    }

    public boolean hasProperty(String property) {
        return values.containsKey(property);
    }

    /**
     * A missing property gives null here, and setValue below adds one, where Minecraft throws in
     * both cases.
     */
    public Boolean getValue(String property) {
        return values.get(property);
    }

    public BlockState setValue(String property, boolean value) {
        Map<String, Boolean> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) {
        block.randomTick(this, level, pos, random);
    }
}
