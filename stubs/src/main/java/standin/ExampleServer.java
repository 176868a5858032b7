// Example host doing NeoForge's part: loads the mod, then cuts a tree on a stand-in server.
package standin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.Mod;
import net.telvito.fastleafdecay.FastLeafDecay;

public class ExampleServer {
    public static void loadMod() {
        ModList.get().add(FastLeafDecay.class.getAnnotation(Mod.class).value());
        // NeoForge gives each mod its own mod bus and posts setup events on it; here the bus is
        // new and nothing is posted.
        new FastLeafDecay(BusBuilder.builder().build());
    }

    /** Grows a tree with a second log at x = 6 beside its canopy, then cuts its trunk. */
    public static ServerLevel cutTree(MinecraftServer server) {
        ServerLevel level = new ServerLevel(Level.OVERWORLD);
        server.addLevel(level);
        for (int x = -2; x <= 2; x++)
            for (int y = 67; y <= 69; y++)
                for (int z = -2; z <= 2; z++) level.setBlock(new BlockPos(x, y, z), Blocks.OAK_LEAVES.defaultBlockState(), 3);
        level.setBlock(new BlockPos(-2, 69, -2), Blocks.OAK_LEAVES.defaultBlockState().setValue(LeavesBlock.PERSISTENT, true), 3);
        level.setBlock(new BlockPos(6, 68, 0), Blocks.OAK_LOG.defaultBlockState(), 3);
        for (int y = 64; y <= 68; y++) level.setBlock(new BlockPos(0, y, 0), Blocks.OAK_LOG.defaultBlockState(), 3);
        for (int y = 64; y <= 68; y++) level.setBlock(new BlockPos(0, y, 0), Blocks.AIR.defaultBlockState(), 3);
        return level;
    }

    public static int leaves(ServerLevel level) {
        int leaves = 0;
        for (int x = -2; x <= 2; x++)
            for (int y = 67; y <= 69; y++)
                for (int z = -2; z <= 2; z++) if (level.getBlockState(new BlockPos(x, y, z)).is(BlockTags.LEAVES)) leaves++;
        return leaves;
    }

    public static void main(String[] args) {
        loadMod();
        MinecraftServer server = new MinecraftServer();
        ServerLevel level = cutTree(server);
        int left = leaves(level);
        System.out.println("Trunk cut under " + left + " leaves");
        for (int tick = 1; tick <= 200; tick++) {
            server.tick();
            int now = leaves(level);
            if (now == left) continue;
            left = now;
            System.out.println("tick " + tick + ": " + left + " leaves left");
        }
        System.out.println("After 200 ticks " + left + " leaves are left, near the other log or persistent");
    }
}
