// Stand-in for one of the game's mobs: a pig with three skins and a living sound.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class MobPig extends Mob {
    public MobPig(World world) {
        super(world);
        this.variantCount = 3;
        this.livingSound = "mob.pig";
        this.bbWidth = 0.9F;
        this.bbHeight = 0.9F;
    }
}
