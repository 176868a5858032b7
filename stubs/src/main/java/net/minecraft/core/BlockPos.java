// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    public BlockPos relative(Direction dir) {
        return new BlockPos(x + dir.dx, y + dir.dy, z + dir.dz);
    }

    public BlockPos immutable() {
        return this;
    }
}
