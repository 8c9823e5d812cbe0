/*
 * Builds and holds the client-side table that maps each block to the model object that renders it,
 * kept in one dispatcher created while this class is being initialized. The constructor runs
 * reload, which resets the model-data cache, empties the table and registers exactly one model per
 * listed block. Most models are built from data fetched through loadDataModel by a
 * "minecraft:block/..." id; others receive a path string, a texture set or only the block.
 * getDefault supplies the shared empty model to the base dispatcher, and onWorldChanged forwards a
 * world switch to every model currently in the table.
 */
package net.minecraft.client.render.block.model;

import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.block.model.generic.BlockModelCrystalBud;
import net.minecraft.client.render.block.model.generic.BlockModelGeneric;
import net.minecraft.client.render.block.model.generic.BlockModelGenericActivator;
import net.minecraft.client.render.block.model.generic.BlockModelGenericAxis;
import net.minecraft.client.render.block.model.generic.BlockModelGenericBasket;
import net.minecraft.client.render.block.model.generic.BlockModelGenericBed;
import net.minecraft.client.render.block.model.generic.BlockModelGenericBrazier;
import net.minecraft.client.render.block.model.generic.BlockModelGenericButton;
import net.minecraft.client.render.block.model.generic.BlockModelGenericButtonPainted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericCake;
import net.minecraft.client.render.block.model.generic.BlockModelGenericChest;
import net.minecraft.client.render.block.model.generic.BlockModelGenericChestPainted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericCropsPumpkin;
import net.minecraft.client.render.block.model.generic.BlockModelGenericCropsWheat;
import net.minecraft.client.render.block.model.generic.BlockModelGenericDoor;
import net.minecraft.client.render.block.model.generic.BlockModelGenericDoorPainted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFarmland;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFence;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFenceGate;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFenceGatePainted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFencePainted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFenceThin;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFlowerStackable;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFlowstone;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFullyRotatable;
import net.minecraft.client.render.block.model.generic.BlockModelGenericFurnace;
import net.minecraft.client.render.block.model.generic.BlockModelGenericGrass;
import net.minecraft.client.render.block.model.generic.BlockModelGenericJar;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLamp;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLantern;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLayer;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLeaves;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLeavesCacao;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLeavesCherryFlowering;
import net.minecraft.client.render.block.model.generic.BlockModelGenericLever;
import net.minecraft.client.render.block.model.generic.BlockModelGenericMatcher;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPebbles;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPie;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPiston;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPistonHead;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPlanksPainted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPortal;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPressurePlate;
import net.minecraft.client.render.block.model.generic.BlockModelGenericPressurePlatePainted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericRepeater;
import net.minecraft.client.render.block.model.generic.BlockModelGenericRope;
import net.minecraft.client.render.block.model.generic.BlockModelGenericRotatable;
import net.minecraft.client.render.block.model.generic.BlockModelGenericShifted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericSlab;
import net.minecraft.client.render.block.model.generic.BlockModelGenericSlabPainted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericSpikes;
import net.minecraft.client.render.block.model.generic.BlockModelGenericStairs;
import net.minecraft.client.render.block.model.generic.BlockModelGenericStairsPainted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericTimer;
import net.minecraft.client.render.block.model.generic.BlockModelGenericTorch;
import net.minecraft.client.render.block.model.generic.BlockModelGenericTrapdoor;
import net.minecraft.client.render.block.model.generic.BlockModelGenericTrapdoorPainted;
import net.minecraft.client.render.block.model.generic.BlockModelGenericVeryRotatable;
import net.minecraft.client.render.block.model.generic.BlockModelGenericWool;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.util.dispatch.Dispatcher;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.World;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.useless.dragonfly.data.block.mojang.BlockModelMojangData;

/**
 * The table is keyed by the block object itself, so each block can hold at most one model at a
 * time. reload is the only method here that fills the table, and it clears and refills it in one
 * pass. The class is final and its constructor private, so no other dispatcher of this type can be
 * made.
 */
public final class BlockModelDispatcher extends Dispatcher<@NotNull Block<?>, @NotNull BlockModel<?>> {

    /**
     * Used only by loadDataModel, to report ids that resolved to no model data.
     */
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Static fields initialize in textual order, so this dispatcher, and with it the whole first
     * reload, is built before modelEmpty below is assigned. Nothing reached from that first reload
     * may depend on modelEmpty, which is still null at that point. The constructor also assigns
     * this field itself, before reload starts.
     */
    private static BlockModelDispatcher instance = new BlockModelDispatcher();

    /**
     * Returns whatever dispatcher was last stored in instance. Because the constructor stores
     * itself before calling reload, code reached from that first reload that calls getInstance
     * gets the dispatcher under construction instead of null.
     */
    public static BlockModelDispatcher getInstance() {
        return instance;
    }

    /**
     * Shared fallback model whose block is null, handed out by getDefault. This class never puts
     * it in the table: AIR, PISTON_MOVING, the signs, the flag and the statues each get their own
     * BlockModelEmpty keyed by their block. The field is public, static and not final, and
     * getDefault reads it on each call, so a replacement takes effect for later calls.
     */
    public static BlockModelEmpty<?> modelEmpty = new BlockModelEmpty<>(null);

    /**
     * Form used by every registration in reload. The key is read from the model's own block field,
     * so a model built for one block cannot be filed under another. It calls the overriding
     * two-argument form below, so the duplicate check still applies.
     */
    public void addDispatch(@NotNull BlockModel<?> model) {
        addDispatch(model.block, model);
    }

    /**
     * Rejects a second model for a block that already has one, instead of replacing it. Inside
     * reload, listing a block twice throws IllegalArgumentException at the repeat. The table was
     * cleared at the start of reload, so after that exception it holds only the entries registered
     * before the repeat.
     */
    @Override
    public void addDispatch(@NotNull Block<?> key, @NotNull BlockModel<?> value) {
        if (this.hasDispatch(key)) {
            throw new IllegalArgumentException("Block '" + key + "' already assigned a model!");
        }
        // The check above runs first, so this put never overwrites an entry for an existing key.
        this.dispatches.put(key, value);
    }

    /**
     * Reads the static modelEmpty field on every call. During the first reload, which runs before
     * that field is assigned, this returns null.
     */
    @Override
    protected BlockModel<?> getDefault() {
        return modelEmpty;
    }

    /**
     * Resolves an id such as "minecraft:block/stone" against the current client's texture pack
     * list, through the shared model-data cache. If the lookup gives null, it logs an error and
     * returns the cache's missing-model data. Callers therefore always get a value and reload
     * carries on past a bad id, with that log line as the only sign of the substitution.
     * Minecraft.getMinecraft() must already hold a texture pack list, because it is read on every
     * call.
     */
    @NotNull
    public static BlockModelMojangData loadDataModel(@NotNull String id) {
        Minecraft mc = Minecraft.getMinecraft();
        // The loader is given the texture pack list along with the id, so the same id can resolve
        // to different data when the pack list changes.
        BlockModelMojangData model = BlockModelMojangData.Cache.loadModelData(mc.texturePackList, id);
        // Null is the only failure signal checked. A found id returns here, before any logging.
        if (model != null) return model;
        LOGGER.error("Could not find model for id '{}'!", id);
        // The missing-model data is returned instead of null, so the @NotNull contract holds even
        // for ids that resolve to nothing.
        return BlockModelMojangData.Cache.getMissingModel();
    }

    /**
     * Private, so the only dispatcher is the one made by the static initializer of instance. The
     * field initializer's own assignment happens only after this constructor returns, so storing
     * this first is what makes getInstance work during the first reload.
     */
    private BlockModelDispatcher() {
        instance = this;
        this.reload();
    }

    /**
     * Hands the new world to every model currently in the table, in the map's iteration order. It
     * walks the same map that reload clears and refills, so it should not run while a reload is in
     * progress. A model's handler must not register dispatches while the loop is running.
     * modelEmpty is not in the table and is not notified.
     */
    public void onWorldChanged(@NotNull World world) {
        for (BlockModel<?> model : this.dispatches.values()) {
            model.onWorldChanged(world);
        }
    }

    /**
     * Rebuilds the whole table. Models from any earlier call are dropped rather than merged, and
     * every block listed below gets a newly constructed model. Java evaluates each argument list
     * before the constructor call, so all loadDataModel fetches for one model finish before that
     * model is built and before addDispatch checks for a duplicate.
     */
    public void reload() {
        // Reset before any loadDataModel call below, so every fetch in this pass goes through the
        // cache after its reset rather than before it. Moving this below a registration would let
        // that model be built from whatever the cache held from the previous pass.
        BlockModelMojangData.Cache.resetCache();
        // Clearing first is what lets reload run again: without it, the duplicate check in
        // addDispatch would reject the first block re-registered. Model objects from the previous
        // pass are no longer reachable through the table afterwards.
        this.dispatches.clear();

        // Air block should always be empty
        this.addDispatch(new BlockModelEmpty(Blocks.AIR));

        // region Stones
        this.addDispatch(new BlockModelGeneric(Blocks.STONE, loadDataModel("minecraft:block/stone")));
        // Plain full blocks use BlockModelGeneric with one data model each. A misspelled id here
        // does not throw; it only logs an error and yields the missing-model data.
        this.addDispatch(new BlockModelGeneric(Blocks.BASALT, loadDataModel("minecraft:block/basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.LIMESTONE, loadDataModel("minecraft:block/limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.GRANITE, loadDataModel("minecraft:block/granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.MARBLE, loadDataModel("minecraft:block/marble")));
        this.addDispatch(new BlockModelGeneric(Blocks.SLATE, loadDataModel("minecraft:block/slate")));
        this.addDispatch(new BlockModelGeneric(Blocks.PERMAFROST, loadDataModel("minecraft:block/permafrost")));

        // Cobbled ids use the prefix "cobbled_" while the constants start with COBBLE_, and mossy
        // variants add "_mossy" at the end. For example, COBBLE_GRANITE_MOSSY loads
        // "minecraft:block/cobbled_granite_mossy". Each pairing is written out by hand rather than
        // derived from the constant name.
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_STONE, loadDataModel("minecraft:block/cobbled_stone")));
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_STONE_MOSSY, loadDataModel("minecraft:block/cobbled_stone_mossy")));
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_BASALT, loadDataModel("minecraft:block/cobbled_basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_LIMESTONE, loadDataModel("minecraft:block/cobbled_limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_GRANITE, loadDataModel("minecraft:block/cobbled_granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_PERMAFROST, loadDataModel("minecraft:block/cobbled_permafrost")));
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_BASALT_MOSSY, loadDataModel("minecraft:block/cobbled_basalt_mossy")));
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_LIMESTONE_MOSSY, loadDataModel("minecraft:block/cobbled_limestone_mossy")));
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_GRANITE_MOSSY, loadDataModel("minecraft:block/cobbled_granite_mossy")));

        // Polished variants put "polished_" before the stone name in the id. For example,
        // STONE_POLISHED loads "minecraft:block/polished_stone".
        this.addDispatch(new BlockModelGeneric(Blocks.STONE_POLISHED, loadDataModel("minecraft:block/polished_stone")));
        this.addDispatch(new BlockModelGeneric(Blocks.GRANITE_POLISHED, loadDataModel("minecraft:block/polished_granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.LIMESTONE_POLISHED, loadDataModel("minecraft:block/polished_limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.BASALT_POLISHED, loadDataModel("minecraft:block/polished_basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.SLATE_POLISHED, loadDataModel("minecraft:block/polished_slate")));
        this.addDispatch(new BlockModelGeneric(Blocks.PERMAFROST_POLISHED, loadDataModel("minecraft:block/polished_permafrost")));

        // Polished netherrack and gloomstone are registered here, while their other forms come in
        // later regions. The duplicate check is per block, so a family can be split across regions
        // as long as no single block is listed twice.
        this.addDispatch(new BlockModelGeneric(Blocks.NETHERRACK_POLISHED, loadDataModel("minecraft:block/polished_netherrack")));
        this.addDispatch(new BlockModelGeneric(Blocks.GLOOMSTONE_POLISHED, loadDataModel("minecraft:block/polished_gloomstone")));

        // PILLAR_MARBLE uses BlockModelGenericAxis, the class the logs use below, while the
        // capstone and sandstone next to it use the plain generic model.
        this.addDispatch(new BlockModelGenericAxis(Blocks.PILLAR_MARBLE, loadDataModel("minecraft:block/pillar_marble")));
        this.addDispatch(new BlockModelGeneric(Blocks.CAPSTONE_MARBLE, loadDataModel("minecraft:block/capstone_marble")));
        this.addDispatch(new BlockModelGeneric(Blocks.SANDSTONE, loadDataModel("minecraft:block/sandstone")));

        // Carved variants follow the polished pattern, with "carved_" before the stone name in the
        // id.
        this.addDispatch(new BlockModelGeneric(Blocks.STONE_CARVED, loadDataModel("minecraft:block/carved_stone")));
        this.addDispatch(new BlockModelGeneric(Blocks.GRANITE_CARVED, loadDataModel("minecraft:block/carved_granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.LIMESTONE_CARVED, loadDataModel("minecraft:block/carved_limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.BASALT_CARVED, loadDataModel("minecraft:block/carved_basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.PERMAFROST_CARVED, loadDataModel("minecraft:block/carved_permafrost")));
        this.addDispatch(new BlockModelGeneric(Blocks.NETHERRACK_CARVED, loadDataModel("minecraft:block/carved_netherrack")));
        this.addDispatch(new BlockModelGeneric(Blocks.GLOOMSTONE_CARVED, loadDataModel("minecraft:block/carved_gloomstone")));
        // endregion

        // region Planks
        this.addDispatch(new BlockModelGeneric(Blocks.PLANKS_OAK, loadDataModel("minecraft:block/planks/oak")));
        // The painted plank block has its own model class but is given only the white plank data.
        // One model instance therefore serves this single block whatever its paint.
        this.addDispatch(new BlockModelGenericPlanksPainted(Blocks.PLANKS_OAK_PAINTED, loadDataModel("minecraft:block/planks/white")));

        // The torch receives its id as a plain string rather than loaded data, so loading that id
        // is left to the model class and does not pass through loadDataModel. The result of the
        // chained render3D(false) call is what gets registered, so that setter has to return a
        // BlockModel.
        this.addDispatch(new BlockModelGenericTorch(Blocks.TORCH_COAL, "minecraft:block/torch_coal").render3D(false));
        // The ladder uses the rotatable model with loaded data and, like the torch, opts out of 3D
        // rendering through the chained setter.
        this.addDispatch(new BlockModelGenericRotatable(Blocks.LADDER_OAK, loadDataModel("minecraft:block/ladder")).render3D(false));
        // Oak fence and fence gate take a path string; their painted counterparts take only the
        // block and receive no id from here.
        this.addDispatch(new BlockModelGenericFence(Blocks.FENCE_PLANKS_OAK, "minecraft:block/fence/oak"));
        this.addDispatch(new BlockModelGenericFencePainted(Blocks.FENCE_PLANKS_OAK_PAINTED));
        this.addDispatch(new BlockModelGenericFenceGate(Blocks.FENCE_GATE_PLANKS_OAK, "minecraft:block/fencegate/oak"));
        this.addDispatch(new BlockModelGenericFenceGatePainted(Blocks.FENCE_GATE_PLANKS_OAK_PAINTED));
        this.addDispatch(new BlockModelGeneric(Blocks.BOOKSHELF_PLANKS_OAK, loadDataModel("minecraft:block/bookshelf")));

        // Wool loads only the white wool data, and its dedicated model class is registered for the
        // single wool block.
        this.addDispatch(new BlockModelGenericWool(Blocks.WOOL, loadDataModel("minecraft:block/wool/white")));
        // Rope receives only its block, so everything it draws is chosen inside its model class.
        this.addDispatch(new BlockModelGenericRope(Blocks.ROPE));
        // endregion

        // region Bricks

        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_CLAY, loadDataModel("minecraft:block/brick_clay")));
        // Brick ids follow the constant order directly, so BRICK_X loads "brick_x". This differs
        // from the polished and cobbled forms above, where the prefix moves.
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_STONE_POLISHED, loadDataModel("minecraft:block/brick_stone_polished")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_STONE_POLISHED_MOSSY, loadDataModel("minecraft:block/brick_stone_polished_mossy")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_SANDSTONE, loadDataModel("minecraft:block/brick_sandstone")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_BASALT, loadDataModel("minecraft:block/brick_basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_LIMESTONE, loadDataModel("minecraft:block/brick_limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_GRANITE, loadDataModel("minecraft:block/brick_granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_MARBLE, loadDataModel("minecraft:block/brick_marble")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_SLATE, loadDataModel("minecraft:block/brick_slate")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_STONE, loadDataModel("minecraft:block/brick_stone")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_PERMAFROST, loadDataModel("minecraft:block/brick_permafrost")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_DIAMOND, loadDataModel("minecraft:block/brick_diamond")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_IRON, loadDataModel("minecraft:block/brick_iron")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_GOLD, loadDataModel("minecraft:block/brick_gold")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_LAPIS, loadDataModel("minecraft:block/brick_lapis")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_STEEL, loadDataModel("minecraft:block/brick_steel")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_OLIVINE, loadDataModel("minecraft:block/brick_olivine")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_QUARTZ, loadDataModel("minecraft:block/brick_quartz")));

        // endregion

        // region Slabs
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_PLANKS_OAK, loadDataModel("minecraft:block/slab/planks/oak/lower"), loadDataModel("minecraft:block/slab/planks/oak/upper"), loadDataModel("minecraft:block/slab/planks/oak/full")));
        // Every slab takes three data models in the fixed order lower, upper, full, loaded from
        // sibling ids in one folder. The constructor receives them by position, so swapping two
        // would still compile but hand it the wrong data for a slot.
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_COBBLE_STONE, loadDataModel("minecraft:block/slab/cobbled_stone/lower"), loadDataModel("minecraft:block/slab/cobbled_stone/upper"), loadDataModel("minecraft:block/slab/cobbled_stone/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_SANDSTONE, loadDataModel("minecraft:block/slab/sandstone/lower"), loadDataModel("minecraft:block/slab/sandstone/upper"), loadDataModel("minecraft:block/slab/sandstone/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_STONE_POLISHED, loadDataModel("minecraft:block/slab/brick_stone_polished/lower"), loadDataModel("minecraft:block/slab/brick_stone_polished/upper"), loadDataModel("minecraft:block/slab/brick_stone_polished/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_STONE_POLISHED, loadDataModel("minecraft:block/slab/polished_stone/lower"), loadDataModel("minecraft:block/slab/polished_stone/upper"), loadDataModel("minecraft:block/slab/polished_stone/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_MARBLE, loadDataModel("minecraft:block/slab/brick_marble/lower"), loadDataModel("minecraft:block/slab/brick_marble/upper"), loadDataModel("minecraft:block/slab/brick_marble/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_CLAY, loadDataModel("minecraft:block/slab/brick_clay/lower"), loadDataModel("minecraft:block/slab/brick_clay/upper"), loadDataModel("minecraft:block/slab/brick_clay/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_CAPSTONE_MARBLE, loadDataModel("minecraft:block/slab/capstone_marble/lower"), loadDataModel("minecraft:block/slab/capstone_marble/upper"), loadDataModel("minecraft:block/slab/capstone_marble/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_COBBLE_BASALT, loadDataModel("minecraft:block/slab/cobbled_basalt/lower"), loadDataModel("minecraft:block/slab/cobbled_basalt/upper"), loadDataModel("minecraft:block/slab/cobbled_basalt/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_COBBLE_LIMESTONE, loadDataModel("minecraft:block/slab/cobbled_limestone/lower"), loadDataModel("minecraft:block/slab/cobbled_limestone/upper"), loadDataModel("minecraft:block/slab/cobbled_limestone/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_COBBLE_GRANITE, loadDataModel("minecraft:block/slab/cobbled_granite/lower"), loadDataModel("minecraft:block/slab/cobbled_granite/upper"), loadDataModel("minecraft:block/slab/cobbled_granite/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_BASALT, loadDataModel("minecraft:block/slab/brick_basalt/lower"), loadDataModel("minecraft:block/slab/brick_basalt/upper"), loadDataModel("minecraft:block/slab/brick_basalt/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_LIMESTONE, loadDataModel("minecraft:block/slab/brick_limestone/lower"), loadDataModel("minecraft:block/slab/brick_limestone/upper"), loadDataModel("minecraft:block/slab/brick_limestone/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_GRANITE, loadDataModel("minecraft:block/slab/brick_granite/lower"), loadDataModel("minecraft:block/slab/brick_granite/upper"), loadDataModel("minecraft:block/slab/brick_granite/full")));
        // The painted plank slab takes only the block. It sits between regular slabs here, which
        // is harmless because registration order does not affect lookup by key.
        this.addDispatch(new BlockModelGenericSlabPainted(Blocks.SLAB_PLANKS_PAINTED));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_SLATE, loadDataModel("minecraft:block/slab/brick_slate/lower"), loadDataModel("minecraft:block/slab/brick_slate/upper"), loadDataModel("minecraft:block/slab/brick_slate/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_STONE, loadDataModel("minecraft:block/slab/brick_stone/lower"), loadDataModel("minecraft:block/slab/brick_stone/upper"), loadDataModel("minecraft:block/slab/brick_stone/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_GRANITE_POLISHED, loadDataModel("minecraft:block/slab/polished_granite/lower"), loadDataModel("minecraft:block/slab/polished_granite/upper"), loadDataModel("minecraft:block/slab/polished_granite/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_LIMESTONE_POLISHED, loadDataModel("minecraft:block/slab/polished_limestone/lower"), loadDataModel("minecraft:block/slab/polished_limestone/upper"), loadDataModel("minecraft:block/slab/polished_limestone/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BASALT_POLISHED, loadDataModel("minecraft:block/slab/polished_basalt/lower"), loadDataModel("minecraft:block/slab/polished_basalt/upper"), loadDataModel("minecraft:block/slab/polished_basalt/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_PERMAFROST_POLISHED, loadDataModel("minecraft:block/slab/polished_permafrost/lower"), loadDataModel("minecraft:block/slab/polished_permafrost/upper"), loadDataModel("minecraft:block/slab/polished_permafrost/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_COBBLE_PERMAFROST, loadDataModel("minecraft:block/slab/cobbled_permafrost/lower"), loadDataModel("minecraft:block/slab/cobbled_permafrost/upper"), loadDataModel("minecraft:block/slab/cobbled_permafrost/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_SANDSTONE, loadDataModel("minecraft:block/slab/brick_sandstone/lower"), loadDataModel("minecraft:block/slab/brick_sandstone/upper"), loadDataModel("minecraft:block/slab/brick_sandstone/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_PERMAFROST, loadDataModel("minecraft:block/slab/brick_permafrost/lower"), loadDataModel("minecraft:block/slab/brick_permafrost/upper"), loadDataModel("minecraft:block/slab/brick_permafrost/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_DIAMOND, loadDataModel("minecraft:block/slab/brick_diamond/lower"), loadDataModel("minecraft:block/slab/brick_diamond/upper"), loadDataModel("minecraft:block/slab/brick_diamond/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_IRON, loadDataModel("minecraft:block/slab/brick_iron/lower"), loadDataModel("minecraft:block/slab/brick_iron/upper"), loadDataModel("minecraft:block/slab/brick_iron/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_GOLD, loadDataModel("minecraft:block/slab/brick_gold/lower"), loadDataModel("minecraft:block/slab/brick_gold/upper"), loadDataModel("minecraft:block/slab/brick_gold/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_STEEL, loadDataModel("minecraft:block/slab/brick_steel/lower"), loadDataModel("minecraft:block/slab/brick_steel/upper"), loadDataModel("minecraft:block/slab/brick_steel/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_LAPIS, loadDataModel("minecraft:block/slab/brick_lapis/lower"), loadDataModel("minecraft:block/slab/brick_lapis/upper"), loadDataModel("minecraft:block/slab/brick_lapis/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_OLIVINE, loadDataModel("minecraft:block/slab/brick_olivine/lower"), loadDataModel("minecraft:block/slab/brick_olivine/upper"), loadDataModel("minecraft:block/slab/brick_olivine/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_QUARTZ, loadDataModel("minecraft:block/slab/brick_quartz/lower"), loadDataModel("minecraft:block/slab/brick_quartz/upper"), loadDataModel("minecraft:block/slab/brick_quartz/full")));
        // endregion

        // region Stairs
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_PLANKS_OAK, loadDataModel("minecraft:block/stairs/planks/oak")));
        // Stairs take a single data model each, in contrast to the three-part slabs.
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_COBBLE_STONE, loadDataModel("minecraft:block/stairs/cobbled_stone")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_STONE_POLISHED, loadDataModel("minecraft:block/stairs/brick_stone_polished")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_MARBLE, loadDataModel("minecraft:block/stairs/brick_marble")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_COBBLE_BASALT, loadDataModel("minecraft:block/stairs/cobbled_basalt")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_COBBLE_LIMESTONE, loadDataModel("minecraft:block/stairs/cobbled_limestone")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_COBBLE_GRANITE, loadDataModel("minecraft:block/stairs/cobbled_granite")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_BASALT, loadDataModel("minecraft:block/stairs/brick_basalt")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_LIMESTONE, loadDataModel("minecraft:block/stairs/brick_limestone")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_GRANITE, loadDataModel("minecraft:block/stairs/brick_granite")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_CLAY, loadDataModel("minecraft:block/stairs/brick_clay")));
        // Painted stairs, like the other painted plank shapes, take no id.
        this.addDispatch(new BlockModelGenericStairsPainted(Blocks.STAIRS_PLANKS_PAINTED));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_SLATE, loadDataModel("minecraft:block/stairs/brick_slate")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_STONE, loadDataModel("minecraft:block/stairs/brick_stone")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_SANDSTONE, loadDataModel("minecraft:block/stairs/sandstone")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_COBBLE_PERMAFROST, loadDataModel("minecraft:block/stairs/cobbled_permafrost")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_SANDSTONE, loadDataModel("minecraft:block/stairs/brick_sandstone")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_PERMAFROST, loadDataModel("minecraft:block/stairs/brick_permafrost")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_DIAMOND, loadDataModel("minecraft:block/stairs/brick_diamond")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_IRON, loadDataModel("minecraft:block/stairs/brick_iron")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_GOLD, loadDataModel("minecraft:block/stairs/brick_gold")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_STEEL, loadDataModel("minecraft:block/stairs/brick_steel")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_LAPIS, loadDataModel("minecraft:block/stairs/brick_lapis")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_OLIVINE, loadDataModel("minecraft:block/stairs/brick_olivine")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_QUARTZ, loadDataModel("minecraft:block/stairs/brick_quartz")));
        // endregion

        // region Obsidian & Glass

        this.addDispatch(new BlockModelGeneric(Blocks.OBSIDIAN, loadDataModel("minecraft:block/obsidian")));
        // Glass receives a folder prefix ending in a slash and, through setAllTextures, a separate
        // texture id; both calls are chained before the result is registered.
        this.addDispatch(new BlockModelGlass(Blocks.GLASS, "minecraft:block/glass/").setAllTextures("minecraft:block/glass"));
        // Tinted glass is put on render layer 1, the same layer the water models use; plain glass
        // makes no onRenderLayer call.
        this.addDispatch(new BlockModelGlass(Blocks.GLASS_TINTED, "minecraft:block/glass_tinted/").onRenderLayer(1).setAllTextures("minecraft:block/glass_tinted"));
        // forceCullSelf(true) is set here and on the rubyglass block and on ice; the other generic
        // blocks, such as permaice, make no such call.
        this.addDispatch(new BlockModelGeneric(Blocks.GLASS_STEEL, loadDataModel("minecraft:block/glass_steel")).forceCullSelf(true));

        // endregion

        // region Soils
        this.addDispatch(new BlockModelGenericGrass(Blocks.GRASS));
        // GRASS uses a dedicated class with no id, while the retro and scorched grass blocks are
        // plain generic models with their own data.
        this.addDispatch(new BlockModelGeneric(Blocks.GRASS_RETRO, loadDataModel("minecraft:block/grass_retro")));
        this.addDispatch(new BlockModelGeneric(Blocks.GRASS_SCORCHED, loadDataModel("minecraft:block/grass_scorched")));
        // PATH_DIRT loads the "grass_path" id, so the id's name does not follow the constant's
        // name.
        this.addDispatch(new BlockModelGeneric(Blocks.PATH_DIRT, loadDataModel("minecraft:block/grass_path")));
        this.addDispatch(new BlockModelGeneric(Blocks.DIRT, loadDataModel("minecraft:block/dirt")));
        this.addDispatch(new BlockModelGeneric(Blocks.DIRT_SCORCHED, loadDataModel("minecraft:block/dirt_scorched")));
        this.addDispatch(new BlockModelGeneric(Blocks.DIRT_SCORCHED_RICH, loadDataModel("minecraft:block/dirt_scorched_rich")));
        this.addDispatch(new BlockModelGeneric(Blocks.MUD, loadDataModel("minecraft:block/mud")));
        this.addDispatch(new BlockModelGeneric(Blocks.MUD_BAKED, loadDataModel("minecraft:block/mud_baked")));
        // Dry and wet sponge, and dry and wet pumice, are separate blocks, each with its own data
        // model.
        this.addDispatch(new BlockModelGeneric(Blocks.SPONGE_DRY, loadDataModel("minecraft:block/sponge")));
        this.addDispatch(new BlockModelGeneric(Blocks.SPONGE_WET, loadDataModel("minecraft:block/sponge_wet")));
        this.addDispatch(new BlockModelGeneric(Blocks.PUMICE_DRY, loadDataModel("minecraft:block/pumice")));
        this.addDispatch(new BlockModelGeneric(Blocks.PUMICE_WET, loadDataModel("minecraft:block/pumice_wet")));
        // endregion

        // region Mossy Stone
        this.addDispatch(new BlockModelGeneric(Blocks.MOSS_STONE, loadDataModel("minecraft:block/moss/stone")));
        // Mossy stones load from a "moss/" folder keyed by the host stone, unlike the "_mossy"
        // suffix used for cobbled and brick variants.
        this.addDispatch(new BlockModelGeneric(Blocks.MOSS_BASALT, loadDataModel("minecraft:block/moss/basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.MOSS_LIMESTONE, loadDataModel("minecraft:block/moss/limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.MOSS_GRANITE, loadDataModel("minecraft:block/moss/granite")));
        // endregion

        // region Granulars
        this.addDispatch(new BlockModelGeneric(Blocks.SAND, loadDataModel("minecraft:block/sand")));
        // Gravel and brimsand follow sand as plain generic blocks with one data model each.
        this.addDispatch(new BlockModelGeneric(Blocks.GRAVEL, loadDataModel("minecraft:block/gravel")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRIMSAND, loadDataModel("minecraft:block/brimsand")));
        // endregion

        // region Bedrock & Boneshale
        this.addDispatch(new BlockModelGeneric(Blocks.BEDROCK, loadDataModel("minecraft:block/bedrock")));
        // Boneshale is the only block here given BlockModelGenericFullyRotatable.
        this.addDispatch(new BlockModelGenericFullyRotatable(Blocks.BONESHALE, loadDataModel("minecraft:block/bone_shale")));
        // endregion

        // region Fluids
        this.addDispatch(new BlockModelFluid(Blocks.FLUID_WATER_FLOWING, "minecraft:block/water_still", "minecraft:block/water_flowing").onRenderLayer(1));
        // Flowing and still water are separate blocks with identical arguments: the still texture,
        // the flowing texture and render layer 1. Which texture is used for which face is decided
        // inside BlockModelFluid.
        this.addDispatch(new BlockModelFluid(Blocks.FLUID_WATER_STILL, "minecraft:block/water_still", "minecraft:block/water_flowing").onRenderLayer(1));

        // Lava uses the same two-texture form but makes no onRenderLayer call, so it keeps
        // whatever layer the model uses by default.
        this.addDispatch(new BlockModelFluid(Blocks.FLUID_LAVA_FLOWING, "minecraft:block/lava_still", "minecraft:block/lava_flowing"));
        this.addDispatch(new BlockModelFluid(Blocks.FLUID_LAVA_STILL, "minecraft:block/lava_still", "minecraft:block/lava_flowing"));
        // endregion

        // region Logs
        this.addDispatch(new BlockModelGenericAxis(Blocks.LOG_OAK, loadDataModel("minecraft:block/log/oak")));
        // Logs use the axis model with data from the "log/" folder, the same class as the marble
        // pillar and the sugarcane blocks.
        this.addDispatch(new BlockModelGenericAxis(Blocks.LOG_PINE, loadDataModel("minecraft:block/log/pine")));
        this.addDispatch(new BlockModelGenericAxis(Blocks.LOG_BIRCH, loadDataModel("minecraft:block/log/birch")));
        this.addDispatch(new BlockModelGenericAxis(Blocks.LOG_CHERRY, loadDataModel("minecraft:block/log/cherry")));
        this.addDispatch(new BlockModelGenericAxis(Blocks.LOG_EUCALYPTUS, loadDataModel("minecraft:block/log/eucalyptus")));
        this.addDispatch(new BlockModelGenericAxis(Blocks.LOG_OAK_MOSSY, loadDataModel("minecraft:block/log/oak_mossy")));
        this.addDispatch(new BlockModelGenericAxis(Blocks.LOG_THORN, loadDataModel("minecraft:block/log/thorn")));
        this.addDispatch(new BlockModelGenericAxis(Blocks.LOG_PALM, loadDataModel("minecraft:block/log/palm")));
        this.addDispatch(new BlockModelGenericAxis(Blocks.LOG_PETRIFIED, loadDataModel("minecraft:block/log/petrified")));
        // endregion

        // region Leaves
        this.addDispatch(new BlockModelGenericLeaves(Blocks.LEAVES_OAK, "minecraft:block/leaves/oak"));
        // Leaves take a path string per wood type, so their data is not loaded through
        // loadDataModel here.
        this.addDispatch(new BlockModelGenericLeaves(Blocks.LEAVES_OAK_RETRO, "minecraft:block/leaves/oak_retro"));
        this.addDispatch(new BlockModelGenericLeaves(Blocks.LEAVES_PINE, "minecraft:block/leaves/pine"));
        this.addDispatch(new BlockModelGenericLeaves(Blocks.LEAVES_BIRCH, "minecraft:block/leaves/birch"));
        this.addDispatch(new BlockModelGenericLeaves(Blocks.LEAVES_CHERRY, "minecraft:block/leaves/cherry"));
        this.addDispatch(new BlockModelGenericLeaves(Blocks.LEAVES_EUCALYPTUS, "minecraft:block/leaves/eucalyptus"));
        this.addDispatch(new BlockModelGenericLeaves(Blocks.LEAVES_SHRUB, "minecraft:block/leaves/shrub"));
        // Flowering cherry and cacao leaves have dedicated classes and receive only the block.
        this.addDispatch(new BlockModelGenericLeavesCherryFlowering(Blocks.LEAVES_CHERRY_FLOWERING));
        this.addDispatch(new BlockModelGenericLeavesCacao(Blocks.LEAVES_CACAO));
        this.addDispatch(new BlockModelGenericLeaves(Blocks.LEAVES_THORN, "minecraft:block/leaves/thorn"));
        this.addDispatch(new BlockModelGenericLeaves(Blocks.LEAVES_PALM, "minecraft:block/leaves/palm"));
        // endregion

        // region Saplings
        this.addDispatch(new BlockModelGeneric(Blocks.SAPLING_OAK, loadDataModel("minecraft:block/sapling/oak")).render3D(false));
        // Every sapling is a plain generic model with render3D(false), including cacao, even
        // though cacao leaves have a dedicated class.
        this.addDispatch(new BlockModelGeneric(Blocks.SAPLING_OAK_RETRO, loadDataModel("minecraft:block/sapling/oak_retro")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.SAPLING_PINE, loadDataModel("minecraft:block/sapling/pine")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.SAPLING_BIRCH, loadDataModel("minecraft:block/sapling/birch")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.SAPLING_CHERRY, loadDataModel("minecraft:block/sapling/cherry")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.SAPLING_EUCALYPTUS, loadDataModel("minecraft:block/sapling/eucalyptus")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.SAPLING_SHRUB, loadDataModel("minecraft:block/sapling/shrub")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.SAPLING_CACAO, loadDataModel("minecraft:block/sapling/cacao")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.SAPLING_THORN, loadDataModel("minecraft:block/sapling/thorn")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.SAPLING_PALM, loadDataModel("minecraft:block/sapling/palm")).render3D(false));
        // endregion

        // region Decorations
        this.addDispatch(new BlockModelGenericShifted(Blocks.TALLGRASS, loadDataModel("minecraft:block/tallgrass")).render3D(false));
        // Tallgrass, fern and spinifex use the shifted model, while deadbush, algae, the bone pile
        // and the soul catcher use the plain one. All of them opt out of 3D rendering.
        this.addDispatch(new BlockModelGenericShifted(Blocks.TALLGRASS_FERN, loadDataModel("minecraft:block/fern")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.DEADBUSH, loadDataModel("minecraft:block/deadbush")).render3D(false));
        this.addDispatch(new BlockModelGenericShifted(Blocks.SPINIFEX, loadDataModel("minecraft:block/spinifex")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.ALGAE, loadDataModel("minecraft:block/algae")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.BONE_PILE, loadDataModel("minecraft:block/bone_pile")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.SOULCATCHER, loadDataModel("minecraft:block/soul_catcher")).render3D(false));

        // Flowers pass a folder prefix ending in a slash to the stackable model instead of a
        // single data id.
        this.addDispatch(new BlockModelGenericFlowerStackable(Blocks.FLOWER_YELLOW, "minecraft:block/flower_yellow/").render3D(false));
        this.addDispatch(new BlockModelGenericFlowerStackable(Blocks.FLOWER_RED, "minecraft:block/flower_red/").render3D(false));
        this.addDispatch(new BlockModelGenericFlowerStackable(Blocks.FLOWER_PINK, "minecraft:block/flower_pink/").render3D(false));
        this.addDispatch(new BlockModelGenericFlowerStackable(Blocks.FLOWER_PURPLE, "minecraft:block/flower_purple/").render3D(false));
        this.addDispatch(new BlockModelGenericFlowerStackable(Blocks.FLOWER_LIGHT_BLUE, "minecraft:block/flower_lightblue/").render3D(false));
        this.addDispatch(new BlockModelGenericFlowerStackable(Blocks.FLOWER_ORANGE, "minecraft:block/flower_orange/").render3D(false));

        // Mushrooms are plain generic models rendered with 3D switched off, like the other plants.
        this.addDispatch(new BlockModelGeneric(Blocks.MUSHROOM_BROWN, loadDataModel("minecraft:block/mushroom_brown")).render3D(false));
        this.addDispatch(new BlockModelGeneric(Blocks.MUSHROOM_RED, loadDataModel("minecraft:block/mushroom_red")).render3D(false));
        // endregion

        // region Ores
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_COAL_STONE, loadDataModel("minecraft:block/ore/coal/stone")));
        // Ore ids run "ore/<mineral>/<host stone>", and each mineral is listed for the same five
        // host stones in the same order.
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_COAL_BASALT, loadDataModel("minecraft:block/ore/coal/basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_COAL_LIMESTONE, loadDataModel("minecraft:block/ore/coal/limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_COAL_GRANITE, loadDataModel("minecraft:block/ore/coal/granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_COAL_PERMAFROST, loadDataModel("minecraft:block/ore/coal/permafrost")));

        this.addDispatch(new BlockModelGeneric(Blocks.ORE_IRON_STONE, loadDataModel("minecraft:block/ore/iron/stone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_IRON_BASALT, loadDataModel("minecraft:block/ore/iron/basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_IRON_LIMESTONE, loadDataModel("minecraft:block/ore/iron/limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_IRON_GRANITE, loadDataModel("minecraft:block/ore/iron/granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_IRON_PERMAFROST, loadDataModel("minecraft:block/ore/iron/permafrost")));

        this.addDispatch(new BlockModelGeneric(Blocks.ORE_GOLD_STONE, loadDataModel("minecraft:block/ore/gold/stone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_GOLD_BASALT, loadDataModel("minecraft:block/ore/gold/basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_GOLD_LIMESTONE, loadDataModel("minecraft:block/ore/gold/limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_GOLD_GRANITE, loadDataModel("minecraft:block/ore/gold/granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_GOLD_PERMAFROST, loadDataModel("minecraft:block/ore/gold/permafrost")));

        this.addDispatch(new BlockModelGeneric(Blocks.ORE_LAPIS_STONE, loadDataModel("minecraft:block/ore/lapis/stone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_LAPIS_BASALT, loadDataModel("minecraft:block/ore/lapis/basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_LAPIS_LIMESTONE, loadDataModel("minecraft:block/ore/lapis/limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_LAPIS_GRANITE, loadDataModel("minecraft:block/ore/lapis/granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_LAPIS_PERMAFROST, loadDataModel("minecraft:block/ore/lapis/permafrost")));

        this.addDispatch(new BlockModelGeneric(Blocks.ORE_REDSTONE_STONE, loadDataModel("minecraft:block/ore/redstone/stone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_REDSTONE_BASALT, loadDataModel("minecraft:block/ore/redstone/basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_REDSTONE_LIMESTONE, loadDataModel("minecraft:block/ore/redstone/limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_REDSTONE_GRANITE, loadDataModel("minecraft:block/ore/redstone/granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_REDSTONE_PERMAFROST, loadDataModel("minecraft:block/ore/redstone/permafrost")));
        // Glowing redstone ore is a separate block per host stone and loads the matching "_active"
        // data. Both idle and glowing forms must be listed, since a block that is not listed gets
        // no entry in the table.
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_REDSTONE_GLOWING_STONE, loadDataModel("minecraft:block/ore/redstone/stone_active")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_REDSTONE_GLOWING_BASALT, loadDataModel("minecraft:block/ore/redstone/basalt_active")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_REDSTONE_GLOWING_LIMESTONE, loadDataModel("minecraft:block/ore/redstone/limestone_active")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_REDSTONE_GLOWING_GRANITE, loadDataModel("minecraft:block/ore/redstone/granite_active")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_REDSTONE_GLOWING_PERMAFROST, loadDataModel("minecraft:block/ore/redstone/permafrost_active")));

        this.addDispatch(new BlockModelGeneric(Blocks.ORE_DIAMOND_STONE, loadDataModel("minecraft:block/ore/diamond/stone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_DIAMOND_BASALT, loadDataModel("minecraft:block/ore/diamond/basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_DIAMOND_LIMESTONE, loadDataModel("minecraft:block/ore/diamond/limestone")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_DIAMOND_GRANITE, loadDataModel("minecraft:block/ore/diamond/granite")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_DIAMOND_PERMAFROST, loadDataModel("minecraft:block/ore/diamond/permafrost")));
        // endregion

        // region Rubyglass
        this.addDispatch(new BlockModelGeneric(Blocks.RUBYGLASS_COLUMN, loadDataModel("minecraft:block/rubyglass/column")));
        // Rubyglass column and node are plain generic models.
        this.addDispatch(new BlockModelGeneric(Blocks.RUBYGLASS_NODE, loadDataModel("minecraft:block/rubyglass/node")));
        // Only the solid rubyglass block forces self-culling; the column, node and sprout do not.
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_RUBYGLASS, loadDataModel("minecraft:block/rubyglass/block")).forceCullSelf(true));
        // The sprout uses BlockModelCrystalBud with loaded data and 3D rendering switched off.
        this.addDispatch(new BlockModelCrystalBud(Blocks.RUBYGLASS_SPROUT, loadDataModel("minecraft:block/rubyglass/sprout")).render3D(false));
        // endregion

        // region Conduit
        this.addDispatch(new BlockModelConduit(Blocks.CONDUIT));
        // endregion

        // region Nethercoal Ores
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_NETHERCOAL_NETHERRACK, loadDataModel("minecraft:block/ore/nethercoal/netherrack")));
        // Nethercoal ore follows the ore id pattern with nether host stones: netherrack, basalt
        // and gloomstone.
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_NETHERCOAL_BASALT, loadDataModel("minecraft:block/ore/nethercoal/basalt")));
        this.addDispatch(new BlockModelGeneric(Blocks.ORE_NETHERCOAL_GLOOMSTONE, loadDataModel("minecraft:block/ore/nethercoal/gloomstone")));
        // endregion

        // region Material Blocks
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_COAL, loadDataModel("minecraft:block/block_coal")));
        // Storage blocks are plain generic models with "block_" ids; the nether coal block loads
        // "block_nethercoal".
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_IRON, loadDataModel("minecraft:block/block_iron")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_GOLD, loadDataModel("minecraft:block/block_gold")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_LAPIS, loadDataModel("minecraft:block/block_lapis")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_REDSTONE, loadDataModel("minecraft:block/block_redstone")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_DIAMOND, loadDataModel("minecraft:block/block_diamond")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_NETHER_COAL, loadDataModel("minecraft:block/block_nethercoal")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_STEEL, loadDataModel("minecraft:block/block_steel")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_QUARTZ, loadDataModel("minecraft:block/block_quartz")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_OLIVINE, loadDataModel("minecraft:block/block_olivine")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_CHARCOAL, loadDataModel("minecraft:block/block_charcoal")));
        // endregion

        // region Redstone Components

        this.addDispatch(new BlockModelWireRedstone(Blocks.WIRE_REDSTONE));

        // Idle and active redstone torches are separate blocks, each registered with the same
        // torch class and its own id string.
        this.addDispatch(new BlockModelGenericTorch(Blocks.TORCH_REDSTONE_IDLE, "minecraft:block/torch_redstone_idle").render3D(false));
        this.addDispatch(new BlockModelGenericTorch(Blocks.TORCH_REDSTONE_ACTIVE, "minecraft:block/torch_redstone_active").render3D(false));

        // Stone and oak buttons pass a path; the painted button receives only its block.
        this.addDispatch(new BlockModelGenericButton(Blocks.BUTTON_STONE, "minecraft:block/button/stone"));
        this.addDispatch(new BlockModelGenericButton(Blocks.BUTTON_PLANKS, "minecraft:block/button/planks/oak"));
        this.addDispatch(new BlockModelGenericButtonPainted(Blocks.BUTTON_PLANKS_PAINTED));
        // The lever receives only its block, with 3D rendering switched off.
        this.addDispatch(new BlockModelGenericLever(Blocks.LEVER_COBBLE_STONE).render3D(false));

        // Pressure plates follow the button pattern: a path for each material and a path-less
        // painted variant.
        this.addDispatch(new BlockModelGenericPressurePlate(Blocks.PRESSURE_PLATE_STONE, "minecraft:block/pressure_plate/stone"));
        this.addDispatch(new BlockModelGenericPressurePlate(Blocks.PRESSURE_PLATE_PLANKS_OAK, "minecraft:block/pressure_plate/planks/oak"));
        this.addDispatch(new BlockModelGenericPressurePlate(Blocks.PRESSURE_PLATE_COBBLE_STONE, "minecraft:block/pressure_plate/cobbled_stone"));
        this.addDispatch(new BlockModelGenericPressurePlatePainted(Blocks.PRESSURE_PLATE_PLANKS_OAK_PAINTED));
        // Idle and active motion sensors are separate blocks on the very-rotatable model, each
        // with its own data.
        this.addDispatch(new BlockModelGenericVeryRotatable(Blocks.MOTION_SENSOR_IDLE, loadDataModel("minecraft:block/motion_sensor_idle")));
        this.addDispatch(new BlockModelGenericVeryRotatable(Blocks.MOTION_SENSOR_ACTIVE, loadDataModel("minecraft:block/motion_sensor_active")));

        // Idle and active repeaters get the same class built from the block alone, so the block is
        // the only argument that differs between them.
        this.addDispatch(new BlockModelGenericRepeater(Blocks.REPEATER_IDLE));
        this.addDispatch(new BlockModelGenericRepeater(Blocks.REPEATER_ACTIVE));
        // The timer, like the repeaters, receives only its block.
        this.addDispatch(new BlockModelGenericTimer(Blocks.TIMER));

        // Each piston base takes two data models, base first and extended second, from the plain,
        // sticky or steel folder.
        this.addDispatch(new BlockModelGenericPiston(Blocks.PISTON_BASE, loadDataModel("minecraft:block/piston/base"), loadDataModel("minecraft:block/piston/extended")));
        this.addDispatch(new BlockModelGenericPiston(Blocks.PISTON_BASE_STICKY, loadDataModel("minecraft:block/piston_sticky/base"), loadDataModel("minecraft:block/piston_sticky/extended")));
        this.addDispatch(new BlockModelGenericPiston(Blocks.PISTON_BASE_STEEL, loadDataModel("minecraft:block/piston_steel/base"), loadDataModel("minecraft:block/piston_steel/extended")));
        // The cast picks the IconCoordinate overload of setAllTextures; without it, a bare null
        // would match both that overload and the String one, and the call would not compile.
        this.addDispatch(new BlockModelEmpty(Blocks.PISTON_MOVING).setAllTextures((IconCoordinate) null));
        // Each head block gets the same six data models in a fixed order: full heads for plain,
        // sticky and steel, then the short heads in the same order. The steel head below is given
        // exactly the same list.
        this.addDispatch(new BlockModelGenericPistonHead(Blocks.PISTON_HEAD, loadDataModel("minecraft:block/piston/head"), loadDataModel("minecraft:block/piston_sticky/head"), loadDataModel("minecraft:block/piston_steel/head"), loadDataModel("minecraft:block/piston/head_short"), loadDataModel("minecraft:block/piston_sticky/head_short"), loadDataModel("minecraft:block/piston_steel/head_short")));
        this.addDispatch(new BlockModelGenericPistonHead(Blocks.PISTON_HEAD_STEEL, loadDataModel("minecraft:block/piston/head"), loadDataModel("minecraft:block/piston_sticky/head"), loadDataModel("minecraft:block/piston_steel/head"), loadDataModel("minecraft:block/piston/head_short"), loadDataModel("minecraft:block/piston_sticky/head_short"), loadDataModel("minecraft:block/piston_steel/head_short")));

        this.addDispatch(new BlockModelGeneric(Blocks.NOTEBLOCK, loadDataModel("minecraft:block/noteblock")));

        // Rails are registered with the rail model and a texture set. The plain and detector rails
        // get their "straight" texture, while the powered rail gets "rail_powered/idle".
        this.addDispatch(new BlockModelRail(Blocks.RAIL).setAllTextures("minecraft:block/rail/straight"));
        this.addDispatch(new BlockModelRail(Blocks.RAIL_POWERED).setAllTextures("minecraft:block/rail_powered/idle"));
        this.addDispatch(new BlockModelRail(Blocks.RAIL_DETECTOR).setAllTextures("minecraft:block/rail_detector/straight"));

        // Spikes receive only the block, with 3D rendering switched off.
        this.addDispatch(new BlockModelGenericSpikes(Blocks.SPIKES).render3D(false));

        // The dispenser uses the very-rotatable model with loaded data, while the activator next
        // to it has a dedicated class and no id.
        this.addDispatch(new BlockModelGenericVeryRotatable(Blocks.DISPENSER_COBBLE_STONE, loadDataModel("minecraft:block/dispenser")));
        this.addDispatch(new BlockModelGenericActivator(Blocks.ACTIVATOR_COBBLE_NETHERRACK));

        // Trapdoors pass a path per material, with the painted trapdoor again taking only its
        // block.
        this.addDispatch(new BlockModelGenericTrapdoor(Blocks.TRAPDOOR_PLANKS_OAK, "minecraft:block/trapdoor/planks/oak"));
        this.addDispatch(new BlockModelGenericTrapdoor(Blocks.TRAPDOOR_IRON, "minecraft:block/trapdoor/iron"));
        this.addDispatch(new BlockModelGenericTrapdoor(Blocks.TRAPDOOR_GLASS, "minecraft:block/trapdoor/glass"));
        this.addDispatch(new BlockModelGenericTrapdoorPainted(Blocks.TRAPDOOR_PLANKS_PAINTED));
        this.addDispatch(new BlockModelGenericTrapdoor(Blocks.TRAPDOOR_STEEL, "minecraft:block/trapdoor/steel"));

        this.addDispatch(new BlockModelGeneric(Blocks.TNT, loadDataModel("minecraft:block/tnt")));

        // Each door material is two blocks, bottom and top, sharing one path. The trailing flag is
        // true for every _BOTTOM block and false for every _TOP block. The painted doors take the
        // same flag but no path.
        this.addDispatch(new BlockModelGenericDoor(Blocks.DOOR_PLANKS_OAK_BOTTOM, "minecraft:block/door/planks/oak", true));
        this.addDispatch(new BlockModelGenericDoor(Blocks.DOOR_PLANKS_OAK_TOP, "minecraft:block/door/planks/oak", false));
        this.addDispatch(new BlockModelGenericDoor(Blocks.DOOR_IRON_BOTTOM, "minecraft:block/door/iron", true));
        this.addDispatch(new BlockModelGenericDoor(Blocks.DOOR_IRON_TOP, "minecraft:block/door/iron", false));
        this.addDispatch(new BlockModelGenericDoorPainted(Blocks.DOOR_PLANKS_PAINTED_BOTTOM, true));
        this.addDispatch(new BlockModelGenericDoorPainted(Blocks.DOOR_PLANKS_PAINTED_TOP, false));
        this.addDispatch(new BlockModelGenericDoor(Blocks.DOOR_GLASS_BOTTOM, "minecraft:block/door/glass", true));
        this.addDispatch(new BlockModelGenericDoor(Blocks.DOOR_GLASS_TOP, "minecraft:block/door/glass", false));
        this.addDispatch(new BlockModelGenericDoor(Blocks.DOOR_STEEL_BOTTOM, "minecraft:block/door/steel", true));
        this.addDispatch(new BlockModelGenericDoor(Blocks.DOOR_STEEL_TOP, "minecraft:block/door/steel", false));

        // Mesh and gold mesh are plain generic blocks with their own data.
        this.addDispatch(new BlockModelGeneric(Blocks.MESH, loadDataModel("minecraft:block/mesh")));
        this.addDispatch(new BlockModelGeneric(Blocks.MESH_GOLD, loadDataModel("minecraft:block/mesh_gold")));

        // The bed has a dedicated class with no id, while the seat is a plain generic model.
        this.addDispatch(new BlockModelGenericBed(Blocks.BED));
        this.addDispatch(new BlockModelGeneric(Blocks.SEAT, loadDataModel("minecraft:block/seat")));
        // endregion

        // region Misc Generic Blocks
        this.addDispatch(new BlockModelCrossedSquares(Blocks.COBWEB).setAllTextures("minecraft:block/cobweb"));
        // Fire and cold fire both use BlockModelFire and differ only in the texture passed to
        // setAllTextures.
        this.addDispatch(new BlockModelFire(Blocks.FIRE).setAllTextures("minecraft:block/fire"));

        this.addDispatch(new BlockModelGeneric(Blocks.BRAZIER_INACTIVE, loadDataModel("minecraft:block/brazier")));
        // Inactive and active braziers load the same "brazier" data. The active one uses a
        // dedicated class, so any difference between the two lies in that class.
        this.addDispatch(new BlockModelGenericBrazier(Blocks.BRAZIER_ACTIVE, loadDataModel("minecraft:block/brazier")));
        this.addDispatch(new BlockModelFire(Blocks.FIRE_COLD).setAllTextures("minecraft:block/fire_cold"));

        // The active and deactivated spawners are separate blocks with separate data.
        this.addDispatch(new BlockModelGeneric(Blocks.MOBSPAWNER, loadDataModel("minecraft:block/mobspawner")));
        this.addDispatch(new BlockModelGeneric(Blocks.MOBSPAWNER_DEACTIVATED, loadDataModel("minecraft:block/mobspawner_deactivated")));

        this.addDispatch(new BlockModelGeneric(Blocks.WORKBENCH, loadDataModel("minecraft:block/workbench")));
        // Furnaces take a path string per material and state, so idle and active are separate
        // registrations with separate paths.
        this.addDispatch(new BlockModelGenericFurnace(Blocks.FURNACE_STONE_IDLE, "minecraft:block/furnace_stone/idle"));
        this.addDispatch(new BlockModelGenericFurnace(Blocks.FURNACE_STONE_ACTIVE, "minecraft:block/furnace_stone/active"));
        this.addDispatch(new BlockModelGenericFurnace(Blocks.FURNACE_BLAST_IDLE, "minecraft:block/furnace_blast/idle"));
        this.addDispatch(new BlockModelGenericFurnace(Blocks.FURNACE_BLAST_ACTIVE, "minecraft:block/furnace_blast/active"));

        // Idle and active trommels use the rotatable model with separate data.
        this.addDispatch(new BlockModelGenericRotatable(Blocks.TROMMEL_IDLE, loadDataModel("minecraft:block/trommel")));
        this.addDispatch(new BlockModelGenericRotatable(Blocks.TROMMEL_ACTIVE, loadDataModel("minecraft:block/trommel_active")));

        // Both legacy chests, painted and unpainted, are plain generic models sharing the same
        // legacy data.
        this.addDispatch(new BlockModelGeneric(Blocks.CHEST_LEGACY, loadDataModel("minecraft:block/chest/legacy")));
        this.addDispatch(new BlockModelGeneric(Blocks.CHEST_LEGACY_PAINTED, loadDataModel("minecraft:block/chest/legacy")));
        // The oak chest takes three data models in the fixed order single, left, right; the
        // painted chest below receives only its block.
        this.addDispatch(new BlockModelGenericChest(Blocks.CHEST_PLANKS_OAK, loadDataModel("minecraft:block/chest/single/planks"), loadDataModel("minecraft:block/chest/left/planks"), loadDataModel("minecraft:block/chest/right/planks")));
        this.addDispatch(new BlockModelGenericChestPainted(Blocks.CHEST_PLANKS_OAK_PAINTED));

        // Wheat and pumpkin crops and farmland have dedicated classes built from the block alone.
        this.addDispatch(new BlockModelGenericCropsWheat(Blocks.CROPS_WHEAT));
        this.addDispatch(new BlockModelGenericCropsPumpkin(Blocks.CROPS_PUMPKIN));
        this.addDispatch(new BlockModelGenericFarmland(Blocks.FARMLAND_DIRT));

        // Signs and the flag are registered as BlockModelEmpty but still given the oak plank
        // texture through setAllTextures.
        this.addDispatch(new BlockModelEmpty(Blocks.SIGN_POST_PLANKS_OAK).setAllTextures("minecraft:block/planks/oak"));
        this.addDispatch(new BlockModelEmpty(Blocks.SIGN_WALL_PLANKS_OAK).setAllTextures("minecraft:block/planks/oak"));
        this.addDispatch(new BlockModelEmpty(Blocks.FLAG).setAllTextures("minecraft:block/planks/oak"));
        // Painted signs use BlockModelSignPainted with the same oak plank texture as the plain
        // signs.
        this.addDispatch(new BlockModelSignPainted(Blocks.SIGN_POST_PLANKS_OAK_PAINTED).setAllTextures("minecraft:block/planks/oak"));
        this.addDispatch(new BlockModelSignPainted(Blocks.SIGN_WALL_PLANKS_OAK_PAINTED).setAllTextures("minecraft:block/planks/oak"));
        // endregion

        // region Layers & Snow
        this.addDispatch(new BlockModelGenericLayer(Blocks.LAYER_SNOW, "minecraft:block/layer/snow"));
        // Each layer block passes its own path to the shared layer class.
        this.addDispatch(new BlockModelGenericLayer(Blocks.LAYER_LEAVES_OAK, "minecraft:block/layer/leaves_oak"));
        this.addDispatch(new BlockModelGenericLayer(Blocks.LAYER_SLATE, "minecraft:block/layer/slate"));
        this.addDispatch(new BlockModelGenericLayer(Blocks.LAYER_ASH, "minecraft:block/layer/ash"));

        // Ice forces self-culling while permaice, registered next to it, does not.
        this.addDispatch(new BlockModelGeneric(Blocks.ICE, loadDataModel("minecraft:block/ice")).forceCullSelf(true));
        this.addDispatch(new BlockModelGeneric(Blocks.PERMAICE, loadDataModel("minecraft:block/permaice")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_SNOW, loadDataModel("minecraft:block/block_snow")));
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_ASH, loadDataModel("minecraft:block/block_ash")));
        // endregion

        // region Farmables
        this.addDispatch(new BlockModelGeneric(Blocks.CACTUS, loadDataModel("minecraft:block/cactus")));

        // The clay block sits among the farmables but is a plain generic model.
        this.addDispatch(new BlockModelGeneric(Blocks.BLOCK_CLAY, loadDataModel("minecraft:block/block_clay")));

        this.addDispatch(new BlockModelGeneric(Blocks.SUGARCANE, loadDataModel("minecraft:block/sugarcane")));
        // Plain sugarcane is a generic model, while the sugarcane block and its baked form use the
        // axis model.
        this.addDispatch(new BlockModelGenericAxis(Blocks.BLOCK_SUGARCANE, loadDataModel("minecraft:block/block_sugarcane")));
        this.addDispatch(new BlockModelGenericAxis(Blocks.BLOCK_SUGARCANE_BAKED, loadDataModel("minecraft:block/block_baked_sugarcane")));
        this.addDispatch(new BlockModelGeneric(Blocks.JUKEBOX, loadDataModel("minecraft:block/jukebox")));
        this.addDispatch(new BlockModelGeneric(Blocks.PUMPKIN, loadDataModel("minecraft:block/pumpkin")));
        // The plain pumpkin is a generic model, while the carved, lit and redstone pumpkins use
        // the very-rotatable model.
        this.addDispatch(new BlockModelGenericVeryRotatable(Blocks.PUMPKIN_CARVED_IDLE, loadDataModel("minecraft:block/pumpkin_carved")));
        this.addDispatch(new BlockModelGenericVeryRotatable(Blocks.PUMPKIN_CARVED_ACTIVE, loadDataModel("minecraft:block/pumpkin_carved_lit")));
        this.addDispatch(new BlockModelGenericVeryRotatable(Blocks.PUMPKIN_REDSTONE, loadDataModel("minecraft:block/pumpkin_redstone")));
        // endregion

        // region Netherrack
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_NETHERRACK, loadDataModel("minecraft:block/cobbled_netherrack/normal")));
        // Cobbled netherrack loads from a subfolder, "cobbled_netherrack/normal", whose sibling
        // "crystalline" serves the crystalline variant.
        this.addDispatch(new BlockModelGeneric(Blocks.MAGMA, loadDataModel("minecraft:block/magma")));
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_NETHERRACK_CRYSTALLINE, loadDataModel("minecraft:block/cobbled_netherrack/crystalline")));
        this.addDispatch(new BlockModelGeneric(Blocks.NETHERRACK, loadDataModel("minecraft:block/netherrack")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_NETHERRACK, loadDataModel("minecraft:block/brick_netherrack")));

        // Netherrack slabs keep the three-part lower, upper, full order used for every other slab.
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_NETHERRACK_POLISHED, loadDataModel("minecraft:block/slab/polished_netherrack/lower"), loadDataModel("minecraft:block/slab/polished_netherrack/upper"), loadDataModel("minecraft:block/slab/polished_netherrack/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_COBBLE_NETHERRACK, loadDataModel("minecraft:block/slab/cobbled_netherrack/lower"), loadDataModel("minecraft:block/slab/cobbled_netherrack/upper"), loadDataModel("minecraft:block/slab/cobbled_netherrack/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_NETHERRACK, loadDataModel("minecraft:block/slab/brick_netherrack/lower"), loadDataModel("minecraft:block/slab/brick_netherrack/upper"), loadDataModel("minecraft:block/slab/brick_netherrack/full")));

        // Netherrack stairs follow the single-data stairs pattern.
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_COBBLE_NETHERRACK, loadDataModel("minecraft:block/stairs/cobbled_netherrack")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_NETHERRACK, loadDataModel("minecraft:block/stairs/brick_netherrack")));

        // Soulsand, soulschist and glowstone are plain generic blocks.
        this.addDispatch(new BlockModelGeneric(Blocks.SOULSAND, loadDataModel("minecraft:block/soulsand")));
        this.addDispatch(new BlockModelGeneric(Blocks.SOULSCHIST, loadDataModel("minecraft:block/soulschist")));
        this.addDispatch(new BlockModelGeneric(Blocks.GLOWSTONE, loadDataModel("minecraft:block/glowstone")));
        // Portals pass a folder prefix ending in a slash rather than a single id.
        this.addDispatch(new BlockModelGenericPortal(Blocks.PORTAL_NETHER, "minecraft:block/portal_nether/"));
        this.addDispatch(new BlockModelGenericPortal(Blocks.PORTAL_DRIFT, "minecraft:block/portal_drift/"));

        // Cake and pumpkin pie have dedicated classes and receive only the block.
        this.addDispatch(new BlockModelGenericCake(Blocks.CAKE));
        this.addDispatch(new BlockModelGenericPie(Blocks.PUMPKIN_PIE));
        // endregion

        // region Lamps & Lamp Blocks
        this.addDispatch(new BlockModelGenericLamp(Blocks.LAMP_IDLE, "minecraft:block/lamp/idle/%s", "minecraft:block/lamp/active/%s"));
        // Each lamp takes two "%s" patterns: its own state first and the active state second, so
        // the active lamps pass the active pattern twice. The placeholder is not filled here.
        this.addDispatch(new BlockModelGenericLamp(Blocks.LAMP_ACTIVE, "minecraft:block/lamp/active/%s", "minecraft:block/lamp/active/%s"));
        this.addDispatch(new BlockModelGenericLamp(Blocks.LAMP_INVERTED_IDLE, "minecraft:block/lamp/idle_inverted/%s", "minecraft:block/lamp/active_inverted/%s"));
        this.addDispatch(new BlockModelGenericLamp(Blocks.LAMP_INVERTED_ACTIVE, "minecraft:block/lamp/active_inverted/%s", "minecraft:block/lamp/active_inverted/%s"));

        // Each firefly lantern takes two data models, standing first and hanging second.
        this.addDispatch(new BlockModelGenericLantern(Blocks.LANTERN_FIREFLY_GREEN, loadDataModel("minecraft:block/lantern_firefly/green"), loadDataModel("minecraft:block/lantern_firefly/green_hanging")));
        this.addDispatch(new BlockModelGenericLantern(Blocks.LANTERN_FIREFLY_BLUE, loadDataModel("minecraft:block/lantern_firefly/blue"), loadDataModel("minecraft:block/lantern_firefly/blue_hanging")));
        this.addDispatch(new BlockModelGenericLantern(Blocks.LANTERN_FIREFLY_ORANGE, loadDataModel("minecraft:block/lantern_firefly/orange"), loadDataModel("minecraft:block/lantern_firefly/orange_hanging")));
        this.addDispatch(new BlockModelGenericLantern(Blocks.LANTERN_FIREFLY_RED, loadDataModel("minecraft:block/lantern_firefly/red"), loadDataModel("minecraft:block/lantern_firefly/red_hanging")));

        // The glass jar has its own class with no id.
        this.addDispatch(new BlockModelGenericJar(Blocks.JAR_GLASS));
        // The butterfly jars reuse the lantern class, and all four colours share one standing and
        // hanging data pair, so this registration supplies nothing that differs by colour.
        this.addDispatch(new BlockModelGenericLantern(Blocks.JAR_BUTTERFLY_BLUE, loadDataModel("minecraft:block/jar_butterfly"), loadDataModel("minecraft:block/jar_butterfly_hanging")));
        this.addDispatch(new BlockModelGenericLantern(Blocks.JAR_BUTTERFLY_ORANGE, loadDataModel("minecraft:block/jar_butterfly"), loadDataModel("minecraft:block/jar_butterfly_hanging")));
        this.addDispatch(new BlockModelGenericLantern(Blocks.JAR_BUTTERFLY_PINK, loadDataModel("minecraft:block/jar_butterfly"), loadDataModel("minecraft:block/jar_butterfly_hanging")));
        this.addDispatch(new BlockModelGenericLantern(Blocks.JAR_BUTTERFLY_SILVER, loadDataModel("minecraft:block/jar_butterfly"), loadDataModel("minecraft:block/jar_butterfly_hanging")));
        // endregion

        // region Overlays
        this.addDispatch(new BlockModelGenericPebbles(Blocks.OVERLAY_PEBBLES));
        // endregion

        // region Thin Fences
        this.addDispatch(new BlockModelGenericFenceThin(Blocks.FENCE_CHAINLINK, "minecraft:block/fence_thin/chain"));
        // Thin fences pass a path per material to the shared thin-fence class.
        this.addDispatch(new BlockModelGenericFenceThin(Blocks.FENCE_PAPER_WALL, "minecraft:block/fence_thin/paper"));
        this.addDispatch(new BlockModelGenericFenceThin(Blocks.FENCE_STEEL, "minecraft:block/fence_thin/steel"));
        // The basket receives only its block.
        this.addDispatch(new BlockModelGenericBasket(Blocks.BASKET));
        // The paper wall block is a plain generic model, separate from the thin paper fence above.
        this.addDispatch(new BlockModelGeneric(Blocks.PAPER_WALL, loadDataModel("minecraft:block/paperwall")));
        // endregion

        // region Statues
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_STONE_LOWER).setAllTextures("minecraft:block/stone"));
         // Each statue is two empty-model blocks, lower and upper, given the texture of its stone.
         // The pigman statue uses the marble texture.
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_STONE_UPPER).setAllTextures("minecraft:block/stone"));
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_BASALT_LOWER).setAllTextures("minecraft:block/basalt"));
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_BASALT_UPPER).setAllTextures("minecraft:block/basalt"));
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_LIMESTONE_LOWER).setAllTextures("minecraft:block/limestone"));
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_LIMESTONE_UPPER).setAllTextures("minecraft:block/limestone"));
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_GRANITE_LOWER).setAllTextures("minecraft:block/granite"));
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_GRANITE_UPPER).setAllTextures("minecraft:block/granite"));
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_MARBLE_LOWER).setAllTextures("minecraft:block/marble"));
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_MARBLE_UPPER).setAllTextures("minecraft:block/marble"));
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_PIGMAN_LOWER).setAllTextures("minecraft:block/marble"));
         this.addDispatch(new BlockModelEmpty(Blocks.STATUE_PIGMAN_UPPER).setAllTextures("minecraft:block/marble"));
        // endregion

        // region Matchers
        this.addDispatch(new BlockModelGenericMatcher(Blocks.MATCHER, "minecraft:block/matcher/"));
        // Both matcher blocks use the matcher class, each with its own path string.
        this.addDispatch(new BlockModelGenericMatcher(Blocks.MATCHER_ACTIVE, "minecraft:block/matcher/active/"));
        // endregion

        // region Nether Features
        this.addDispatch(new BlockModelGeneric(Blocks.THERMAL_VENT, loadDataModel("minecraft:block/thermal_vent")));
        // endregion

        // region Gloomstone
        this.addDispatch(new BlockModelGeneric(Blocks.GLOOMSTONE, loadDataModel("minecraft:block/gloomstone")));
        // Gloomstone and its cobbled and brick forms are plain generic models; the polished and
        // carved forms were registered in the stones region.
        this.addDispatch(new BlockModelGeneric(Blocks.COBBLE_GLOOMSTONE, loadDataModel("minecraft:block/cobbled_gloomstone")));
        this.addDispatch(new BlockModelGeneric(Blocks.BRICK_GLOOMSTONE, loadDataModel("minecraft:block/brick_gloomstone")));

        // Gloomstone slabs keep the lower, upper, full order.
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_GLOOMSTONE_POLISHED, loadDataModel("minecraft:block/slab/polished_gloomstone/lower"), loadDataModel("minecraft:block/slab/polished_gloomstone/upper"), loadDataModel("minecraft:block/slab/polished_gloomstone/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_COBBLE_GLOOMSTONE, loadDataModel("minecraft:block/slab/cobbled_gloomstone/lower"), loadDataModel("minecraft:block/slab/cobbled_gloomstone/upper"), loadDataModel("minecraft:block/slab/cobbled_gloomstone/full")));
        this.addDispatch(new BlockModelGenericSlab(Blocks.SLAB_BRICK_GLOOMSTONE, loadDataModel("minecraft:block/slab/brick_gloomstone/lower"), loadDataModel("minecraft:block/slab/brick_gloomstone/upper"), loadDataModel("minecraft:block/slab/brick_gloomstone/full")));

        // Gloomstone stairs follow the single-data stairs pattern.
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_COBBLE_GLOOMSTONE, loadDataModel("minecraft:block/stairs/cobbled_gloomstone")));
        this.addDispatch(new BlockModelGenericStairs(Blocks.STAIRS_BRICK_GLOOMSTONE, loadDataModel("minecraft:block/stairs/brick_gloomstone")));

        // Flowstone passes a path string and is the last registration; reload returns once it is
        // added.
        this.addDispatch(new BlockModelGenericFlowstone(Blocks.FLOWSTONE, "minecraft:block/flowstone"));
        // endregion
    }
}
