// Stand-in for NeoForge's BlockEvent.
package net.neoforged.neoforge.event.level;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

public class BlockEvent {
    /**
     * Not cancellable here, unlike NeoForge's event, whose cancelling stops the neighbor updates.
     */
    public static class NeighborNotifyEvent extends Event {
        private final Level level;
        private final BlockPos pos;
        private final EnumSet<Direction> notifiedSides;

        public NeighborNotifyEvent(Level level, BlockPos pos, EnumSet<Direction> notifiedSides) {
            this.level = level;
            this.pos = pos;
            this.notifiedSides = notifiedSides;
        }

        public Level getLevel() {
            return level;
        }

        public BlockPos getPos() {
            return pos;
        }

        public EnumSet<Direction> getNotifiedSides() {
            return notifiedSides;
        }
    }
}
